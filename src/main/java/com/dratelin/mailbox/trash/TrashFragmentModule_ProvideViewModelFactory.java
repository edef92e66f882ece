/*
 * Supplies a TrashViewModel by passing a fragment and a MailboxViewModelFactory to the static
 * TrashFragmentModule.provideViewModel, reading both from their providers on each get(). No module
 * instance is held, so create takes only the two providers.
 */
package com.dratelin.mailbox.trash;

import androidx.fragment.app.Fragment;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrashFragmentModule_ProvideViewModelFactory implements Factory<TrashViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public TrashFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TrashViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static TrashFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<MailboxViewModelFactory> factoryProvider) {
    return new TrashFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static TrashViewModel provideViewModel(Fragment fragment, MailboxViewModelFactory factory) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message
    // rather than return null to the caller.
    return Preconditions.checkNotNull(TrashFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
