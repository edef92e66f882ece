/*
 * Supplies a CPayWebViewViewModel by calling provideViewModel on a CPayWebViewModule.Companion
 * instance. The fragment and the PaymentsViewModelFactory come from providers when get() is
 * called, and the result is checked for null.
 */
package com.dratelin.payments.cpayweb;

import androidx.fragment.app.Fragment;

import com.dratelin.payments.PaymentsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CPayWebViewModule_Companion_ProvideViewModelFactory implements Factory<CPayWebViewViewModel> {
  /**
   * Held because provideViewModel is an instance method of the companion object, not a static
   * method.
   */
  private final CPayWebViewModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<PaymentsViewModelFactory> factoryProvider;

  public CPayWebViewModule_Companion_ProvideViewModelFactory(CPayWebViewModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<PaymentsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CPayWebViewViewModel get() {
    // The providers are asked on every call, so each get() may yield a different view model.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CPayWebViewModule_Companion_ProvideViewModelFactory create(
      CPayWebViewModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<PaymentsViewModelFactory> factoryProvider) {
    return new CPayWebViewModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static CPayWebViewViewModel provideViewModel(CPayWebViewModule.Companion instance,
      Fragment fragment, PaymentsViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the injected field.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
