/*
 * Mirrors the companion-based variant but calls the static
 * AdminHomeSchoolActiveSectionFragmentModule.provideViewModel, so the class keeps only the
 * fragment and AdminHomeViewModelFactory providers. get() resolves both on every call and forwards
 * them to the static provideViewModel helper.
 */
package com.dratelin.home.admin.activesections;

import androidx.fragment.app.Fragment;

import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeSchoolActiveSectionFragmentModule_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeSchoolActiveSectionFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // The fragment provider is asked first, then the factory provider, and each call gets fresh
    // results from both.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeSchoolActiveSectionFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeSchoolActiveSectionFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(Fragment fragment,
      AdminHomeViewModelFactory factory) {
    // A null from the module method is turned into a NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(AdminHomeSchoolActiveSectionFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
