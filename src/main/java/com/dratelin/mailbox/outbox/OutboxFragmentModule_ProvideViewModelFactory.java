/*
 * Supplies an OutboxViewModel by passing a fragment and a MailboxViewModelFactory to the static
 * OutboxFragmentModule.provideViewModel, reading both from their providers on each get(). Unlike
 * the companion variant, this class holds no module instance, so create needs only the two
 * providers.
 */
package com.dratelin.mailbox.outbox;

import androidx.fragment.app.Fragment;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutboxFragmentModule_ProvideViewModelFactory implements Factory<OutboxViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public OutboxFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OutboxViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static OutboxFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<MailboxViewModelFactory> factoryProvider) {
    return new OutboxFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static OutboxViewModel provideViewModel(Fragment fragment,
      MailboxViewModelFactory factory) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(OutboxFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
