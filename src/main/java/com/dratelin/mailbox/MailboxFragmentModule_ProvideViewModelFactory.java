package com.dratelin.mailbox;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves the same role as the companion-based provider but calls the static
 * MailboxFragmentModule.provideViewModel, so it holds no module instance. Each get() calls both
 * providers again and returns whatever view model the module builds.
 */
public final class MailboxFragmentModule_ProvideViewModelFactory implements Factory<MailboxViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public MailboxFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MailboxViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static MailboxFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<MailboxViewModelFactory> factoryProvider) {
    return new MailboxFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static MailboxViewModel provideViewModel(Fragment fragment,
      MailboxViewModelFactory factory) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(MailboxFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
