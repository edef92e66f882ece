/*
 * Provides an ArchivedViewModel through the static ArchivedFragmentModule.provideViewModel, so
 * only the fragment and factory providers are held and no module instance. Every get() resolves
 * both providers again, and the static helper throws instead of returning null.
 */
package com.dratelin.mailbox.archived;

import androidx.fragment.app.Fragment;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArchivedFragmentModule_ProvideViewModelFactory implements Factory<ArchivedViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public ArchivedFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ArchivedViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ArchivedFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<MailboxViewModelFactory> factoryProvider) {
    return new ArchivedFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ArchivedViewModel provideViewModel(Fragment fragment,
      MailboxViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException carrying this message, naming
    // the broken non-@Nullable @Provides contract.
    return Preconditions.checkNotNull(ArchivedFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
