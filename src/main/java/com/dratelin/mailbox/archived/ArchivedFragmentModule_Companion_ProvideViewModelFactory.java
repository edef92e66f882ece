/*
 * Supplies an ArchivedViewModel by handing the stored ArchivedFragmentModule.Companion, a Fragment
 * and a MailboxViewModelFactory to the companion's provideViewModel. Each get() call pulls a fresh
 * Fragment and factory from the two providers before delegating. The static provideViewModel can
 * also be called directly with values already in hand, and it throws rather than return null.
 */
package com.dratelin.mailbox.archived;

import androidx.fragment.app.Fragment;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArchivedFragmentModule_Companion_ProvideViewModelFactory implements Factory<ArchivedViewModel> {
  private final ArchivedFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public ArchivedFragmentModule_Companion_ProvideViewModelFactory(
      ArchivedFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ArchivedViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ArchivedFragmentModule_Companion_ProvideViewModelFactory create(
      ArchivedFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    return new ArchivedFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ArchivedViewModel provideViewModel(ArchivedFragmentModule.Companion instance,
      Fragment fragment, MailboxViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message when the Companion method
    // returns null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
