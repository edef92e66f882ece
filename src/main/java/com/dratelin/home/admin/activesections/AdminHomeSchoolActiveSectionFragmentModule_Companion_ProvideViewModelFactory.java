/*
 * Supplies the same AdminHomeViewModel type used by the admin home screen, this time for the
 * active-sections fragment module. It passes the fragment and AdminHomeViewModelFactory from its
 * providers to the provideViewModel method of an
 * AdminHomeSchoolActiveSectionFragmentModule.Companion instance. The companion is held directly
 * rather than through a provider, so one module object serves every get() call, and a null result
 * is turned into an exception.
 */
package com.dratelin.home.admin.activesections;

import androidx.fragment.app.Fragment;

import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeSchoolActiveSectionFragmentModule_Companion_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  /**
   * Fixed at construction; unlike the two providers, it is not resolved again on each call.
   */
  private final AdminHomeSchoolActiveSectionFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeSchoolActiveSectionFragmentModule_Companion_ProvideViewModelFactory(
      AdminHomeSchoolActiveSectionFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeSchoolActiveSectionFragmentModule_Companion_ProvideViewModelFactory create(
      AdminHomeSchoolActiveSectionFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeSchoolActiveSectionFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(
      AdminHomeSchoolActiveSectionFragmentModule.Companion instance, Fragment fragment,
      AdminHomeViewModelFactory factory) {
    // Rejects a null view model with a NullPointerException carrying this message, so injection
    // fails at once instead of leaving a viewModel field unset.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
