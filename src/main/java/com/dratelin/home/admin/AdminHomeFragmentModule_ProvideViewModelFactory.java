/*
 * Follows the same flow as the companion-based variant, except that the view model comes from the
 * static AdminHomeFragmentModule.provideViewModel, so no module instance is stored or passed.
 */
package com.dratelin.home.admin;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeFragmentModule_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // The fragment is fetched before the factory, and both are resolved on every get() call.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(Fragment fragment,
      AdminHomeViewModelFactory factory) {
    // A null return from the module method becomes a NullPointerException with this message
    // instead of reaching the field being injected.
    return Preconditions.checkNotNull(AdminHomeFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
