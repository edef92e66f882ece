/*
 * Supplies a TrashViewModel by passing a fragment and a MailboxViewModelFactory to the
 * provideViewModel method of the TrashFragmentModule companion instance kept here. Each get()
 * fetches both values fresh from their Providers. The static create builds the factory for wiring,
 * and the static provideViewModel can be called with values already in hand. Both paths throw
 * instead of returning null.
 */
package com.dratelin.mailbox.trash;

import androidx.fragment.app.Fragment;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrashFragmentModule_Companion_ProvideViewModelFactory implements Factory<TrashViewModel> {
  private final TrashFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public TrashFragmentModule_Companion_ProvideViewModelFactory(
      TrashFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TrashViewModel get() {
    // Both providers are queried on every call, so this class caches no view model; any reuse
    // depends on the providers or the module.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static TrashFragmentModule_Companion_ProvideViewModelFactory create(
      TrashFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    return new TrashFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static TrashViewModel provideViewModel(TrashFragmentModule.Companion instance,
      Fragment fragment, MailboxViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
