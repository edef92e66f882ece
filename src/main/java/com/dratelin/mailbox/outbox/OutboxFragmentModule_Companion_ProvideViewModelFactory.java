/*
 * Supplies an OutboxViewModel by passing a fragment and a MailboxViewModelFactory to the
 * provideViewModel method of the OutboxFragmentModule companion instance held here. Each get()
 * fetches both values fresh from their Providers. The static create builds the factory for wiring,
 * and the static provideViewModel can be called with values already in hand. Both paths throw
 * instead of returning null.
 */
package com.dratelin.mailbox.outbox;

import androidx.fragment.app.Fragment;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutboxFragmentModule_Companion_ProvideViewModelFactory implements Factory<OutboxViewModel> {
  private final OutboxFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public OutboxFragmentModule_Companion_ProvideViewModelFactory(
      OutboxFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OutboxViewModel get() {
    // Both providers are queried on every call, so this class caches no view model; any reuse has
    // to come from the providers or the module.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static OutboxFragmentModule_Companion_ProvideViewModelFactory create(
      OutboxFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    return new OutboxFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static OutboxViewModel provideViewModel(OutboxFragmentModule.Companion instance,
      Fragment fragment, MailboxViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
