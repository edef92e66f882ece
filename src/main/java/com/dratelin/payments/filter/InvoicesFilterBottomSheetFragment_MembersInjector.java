/*
 * Injects the filter sheet: injectMembers takes one value from each of four providers. It passes
 * the two strings to the base classes' injectors and sets the view model and adapter fields
 * directly. The module builds the adapter from the fragment-scoped view model, so both fields
 * share one instance and one list of types.
 */
package com.dratelin.payments.filter;

import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of InvoicesFilterBottomSheetFragment, base classes first.
 */
public final class InvoicesFilterBottomSheetFragment_MembersInjector implements MembersInjector<InvoicesFilterBottomSheetFragment> {
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<InvoicesFilterViewModel> viewModelProvider;

  /**
   * Supplied by InvoicesFilterModule around the view model, so the adapter shows the types that
   * view model holds.
   */
  private final Provider<InvoicesTypesAdapter> invoicesTypesAdapterProvider;

  public InvoicesFilterBottomSheetFragment_MembersInjector(Provider<String> dummyProvider,
      Provider<String> dummyProvider2, Provider<InvoicesFilterViewModel> viewModelProvider,
      Provider<InvoicesTypesAdapter> invoicesTypesAdapterProvider) {
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
    this.invoicesTypesAdapterProvider = invoicesTypesAdapterProvider;
  }

  public static MembersInjector<InvoicesFilterBottomSheetFragment> create(Provider<String> dummyProvider,
      Provider<String> dummyProvider2, Provider<InvoicesFilterViewModel> viewModelProvider,
      Provider<InvoicesTypesAdapter> invoicesTypesAdapterProvider) {
    return new InvoicesFilterBottomSheetFragment_MembersInjector(dummyProvider, dummyProvider2, viewModelProvider, invoicesTypesAdapterProvider);
  }

  @Override
  public void injectMembers(InvoicesFilterBottomSheetFragment instance) {
    // Base class fields come first, then the view model, then the adapter; each step is a plain
    // field write that does not read the others.
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBottomSheetDialogBindingFragment_MembersInjector.injectSetDummy7(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
    injectInvoicesTypesAdapter(instance, invoicesTypesAdapterProvider.get());
  }

  /**
   * The static setters let each field be set on its own; both write the fragment's fields
   * directly, so those fields must stay non-private.
   */
  public static void injectViewModel(InvoicesFilterBottomSheetFragment instance,
      InvoicesFilterViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectInvoicesTypesAdapter(InvoicesFilterBottomSheetFragment instance,
      InvoicesTypesAdapter invoicesTypesAdapter) {
    instance.invoicesTypesAdapter = invoicesTypesAdapter;
  }
}
