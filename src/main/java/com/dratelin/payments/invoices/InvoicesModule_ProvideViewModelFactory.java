/*
 * Supplies an InvoicesViewModel through the static InvoicesModule.provideViewModel, without
 * holding a module instance. The Fragment and PaymentsViewModelFactory come from two providers
 * that are read afresh on every get() call.
 */
package com.dratelin.payments.invoices;

import androidx.fragment.app.Fragment;

import com.dratelin.payments.PaymentsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicesModule_ProvideViewModelFactory implements Factory<InvoicesViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<PaymentsViewModelFactory> factoryProvider;

  public InvoicesModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<PaymentsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InvoicesViewModel get() {
    // No result is stored between calls, so every get() reaches the module method again.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static InvoicesModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<PaymentsViewModelFactory> factoryProvider) {
    return new InvoicesModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static InvoicesViewModel provideViewModel(Fragment fragment,
      PaymentsViewModelFactory factory) {
    // A null from InvoicesModule.provideViewModel becomes a NullPointerException with this message
    // rather than a null result.
    return Preconditions.checkNotNull(InvoicesModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
