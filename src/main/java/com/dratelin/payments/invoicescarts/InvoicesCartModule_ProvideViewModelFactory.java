/*
 * Supplies an InvoicesCartViewModel through the static InvoicesCartModule.provideViewModel, with
 * no module instance held. The Fragment and PaymentsViewModelFactory are taken from two providers
 * on every get() call.
 */
package com.dratelin.payments.invoicescarts;

import androidx.fragment.app.Fragment;

import com.dratelin.payments.PaymentsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicesCartModule_ProvideViewModelFactory implements Factory<InvoicesCartViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<PaymentsViewModelFactory> factoryProvider;

  public InvoicesCartModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<PaymentsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InvoicesCartViewModel get() {
    // Both providers are read again and the module method is called again on each get(), since
    // nothing is cached here.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static InvoicesCartModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<PaymentsViewModelFactory> factoryProvider) {
    return new InvoicesCartModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static InvoicesCartViewModel provideViewModel(Fragment fragment,
      PaymentsViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message when
    // InvoicesCartModule.provideViewModel returns null, instead of passing null on.
    return Preconditions.checkNotNull(InvoicesCartModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
