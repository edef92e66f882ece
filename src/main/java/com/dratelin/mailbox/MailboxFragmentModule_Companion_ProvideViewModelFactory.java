package com.dratelin.mailbox;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger calls get() whenever a MailboxViewModel is needed; get() reads a Fragment and a
 * MailboxViewModelFactory from their providers and passes both to the stored companion module
 * instance's provideViewModel. The constructor and create() only store the module and the
 * providers, so nothing is resolved before get() runs.
 */
public final class MailboxFragmentModule_Companion_ProvideViewModelFactory implements Factory<MailboxViewModel> {
  private final MailboxFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public MailboxFragmentModule_Companion_ProvideViewModelFactory(
      MailboxFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MailboxViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static MailboxFragmentModule_Companion_ProvideViewModelFactory create(
      MailboxFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    return new MailboxFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static MailboxViewModel provideViewModel(MailboxFragmentModule.Companion instance,
      Fragment fragment, MailboxViewModelFactory factory) {
    // A null result from the module method becomes a NullPointerException with this message,
    // instead of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
