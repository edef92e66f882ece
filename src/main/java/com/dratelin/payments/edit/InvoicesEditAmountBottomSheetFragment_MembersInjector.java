/*
 * Injection happens in one pass: injectMembers takes one value from each of the three providers.
 * The two strings go to the base classes' own injectors, and the view model is written straight
 * into the fragment's field.
 */
package com.dratelin.payments.edit;

import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of InvoicesEditAmountBottomSheetFragment, base classes first.
 */
public final class InvoicesEditAmountBottomSheetFragment_MembersInjector implements MembersInjector<InvoicesEditAmountBottomSheetFragment> {
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<InvoicesEditAmountViewModel> viewModelProvider;

  public InvoicesEditAmountBottomSheetFragment_MembersInjector(Provider<String> dummyProvider,
      Provider<String> dummyProvider2, Provider<InvoicesEditAmountViewModel> viewModelProvider) {
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The constructor and create take the providers in the same order that injectMembers uses them.
   */
  public static MembersInjector<InvoicesEditAmountBottomSheetFragment> create(Provider<String> dummyProvider,
      Provider<String> dummyProvider2, Provider<InvoicesEditAmountViewModel> viewModelProvider) {
    return new InvoicesEditAmountBottomSheetFragment_MembersInjector(dummyProvider, dummyProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(InvoicesEditAmountBottomSheetFragment instance) {
    // The base class fields are set before this class's view model, and each provider is asked
    // exactly once per injection.
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBottomSheetDialogBindingFragment_MembersInjector.injectSetDummy7(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static and public so that this one field can be set without building a whole injector. It
   * writes the field directly, so the fragment's viewModel must stay a non-private lateinit var.
   */
  public static void injectViewModel(InvoicesEditAmountBottomSheetFragment instance,
      InvoicesEditAmountViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
