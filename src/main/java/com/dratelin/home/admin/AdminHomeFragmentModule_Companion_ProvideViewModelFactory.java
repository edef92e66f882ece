/*
 * Supplies an AdminHomeViewModel by passing a fragment and an AdminHomeViewModelFactory to the
 * provideViewModel method of an AdminHomeFragmentModule.Companion instance. A null result is
 * rejected. The static create and provideViewModel methods let callers build this factory, or run
 * the provision step on its own, without holding one.
 */
package com.dratelin.home.admin;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeFragmentModule_Companion_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  private final AdminHomeFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeFragmentModule_Companion_ProvideViewModelFactory(
      AdminHomeFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // Both providers are read again on every call, so each view model is built from whatever
    // fragment and factory the providers hand back at that moment.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeFragmentModule_Companion_ProvideViewModelFactory create(
      AdminHomeFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(AdminHomeFragmentModule.Companion instance,
      Fragment fragment, AdminHomeViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message if the companion returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
