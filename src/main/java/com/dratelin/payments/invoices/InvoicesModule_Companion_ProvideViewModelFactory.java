/*
 * Supplies an InvoicesViewModel by calling provideViewModel on a held InvoicesModule.Companion
 * instance. It passes that method a Fragment and a PaymentsViewModelFactory taken from two
 * providers. get reads both providers and forwards to the static provideViewModel, which can also
 * be called with ready-made arguments.
 */
package com.dratelin.payments.invoices;

import androidx.fragment.app.Fragment;

import com.dratelin.payments.PaymentsViewModelFactory;
import com.dratelin.payments.invoices.InvoicesModule.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicesModule_Companion_ProvideViewModelFactory implements Factory<InvoicesViewModel> {
  private final Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<PaymentsViewModelFactory> factoryProvider;

  public InvoicesModule_Companion_ProvideViewModelFactory(Companion module,
      Provider<Fragment> fragmentProvider, Provider<PaymentsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InvoicesViewModel get() {
    // Nothing is cached: each get() reads both providers again and calls the module method again.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static InvoicesModule_Companion_ProvideViewModelFactory create(Companion module,
      Provider<Fragment> fragmentProvider, Provider<PaymentsViewModelFactory> factoryProvider) {
    return new InvoicesModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static InvoicesViewModel provideViewModel(Companion instance, Fragment fragment,
      PaymentsViewModelFactory factory) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get never returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
