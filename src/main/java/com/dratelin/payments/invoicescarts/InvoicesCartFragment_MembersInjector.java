/*
 * Fills the fields of an InvoicesCartFragment from five providers when injectMembers is called.
 * Construction, direct or through create, keeps the providers and reads none of them. Each
 * injectMembers call pulls one value from every provider in a set order. The first three values go
 * to static methods of DaggerFragment_MembersInjector, BaseFragment_MembersInjector and
 * BaseBindingFragment_MembersInjector, and the last two are written to viewModel and adapter here.
 */
package com.dratelin.payments.invoicescarts;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InvoicesCartFragment_MembersInjector implements MembersInjector<InvoicesCartFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<InvoicesCartViewModel> viewModelProvider;

  private final Provider<InvoicesCartAdapter> adapterProvider;

  public InvoicesCartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<InvoicesCartViewModel> viewModelProvider,
      Provider<InvoicesCartAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InvoicesCartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<InvoicesCartViewModel> viewModelProvider,
      Provider<InvoicesCartAdapter> adapterProvider) {
    return new InvoicesCartFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InvoicesCartFragment instance) {
    // The providers are read on every injectMembers call, not once at construction. A null
    // provider passed to the constructor surfaces here as a NullPointerException.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    // viewModel and adapter are set only after the DaggerFragment, BaseFragment and
    // BaseBindingFragment injector methods have run.
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so a caller can place any InvoicesCartViewModel into the field without an injector; the
   * direct assignment requires that the field is not private.
   */
  public static void injectViewModel(InvoicesCartFragment instance,
      InvoicesCartViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(InvoicesCartFragment instance, InvoicesCartAdapter adapter) {
    instance.adapter = adapter;
  }
}
