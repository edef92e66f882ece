/*
 * Supplies a CPayWebViewViewModel through the static CPayWebViewModule.provideViewModel, so no
 * module instance is kept. The fragment and the factory are taken from providers on each get().
 */
package com.dratelin.payments.cpayweb;

import androidx.fragment.app.Fragment;

import com.dratelin.payments.PaymentsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CPayWebViewModule_ProvideViewModelFactory implements Factory<CPayWebViewViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<PaymentsViewModelFactory> factoryProvider;

  public CPayWebViewModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<PaymentsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CPayWebViewViewModel get() {
    // The providers are read on each call, not stored as values.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static CPayWebViewModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<PaymentsViewModelFactory> factoryProvider) {
    return new CPayWebViewModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static CPayWebViewViewModel provideViewModel(Fragment fragment,
      PaymentsViewModelFactory factory) {
    // A null result throws NullPointerException with this message, so callers never receive null.
    return Preconditions.checkNotNull(CPayWebViewModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
