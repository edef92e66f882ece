/*
 * Supplies a SchoolsViewModel by taking a Fragment and a SchoolsViewModelFactory from their
 * providers on each get() call. It passes both to provideViewModel on the module's Companion
 * instance and rejects a null result.
 */
package com.dratelin.schools;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolsFragmentModule_Companion_ProvideViewModelFactory implements Factory<SchoolsViewModel> {
  private final SchoolsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SchoolsViewModelFactory> factoryProvider;

  public SchoolsFragmentModule_Companion_ProvideViewModelFactory(
      SchoolsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SchoolsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SchoolsViewModel get() {
    // The providers are read again on every call, so this class caches no view model.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SchoolsFragmentModule_Companion_ProvideViewModelFactory create(
      SchoolsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SchoolsViewModelFactory> factoryProvider) {
    return new SchoolsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SchoolsViewModel provideViewModel(SchoolsFragmentModule.Companion instance,
      Fragment fragment, SchoolsViewModelFactory factory) {
    // If the Companion method returns null, this throws NullPointerException with the message
    // below, because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
