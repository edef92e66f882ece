/*
 * Builds an EducationViewModel by fetching a Fragment and a ProfileViewModelFactory from their
 * providers and passing both to provideViewModel on a companion module object fixed at
 * construction. The static provideViewModel does the same for callers that already hold the
 * arguments, and it throws instead of returning null.
 */
package com.dratelin.profile.education;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducationFragmentModule_Companion_ProvideViewModelFactory implements Factory<EducationViewModel> {
  private final EducationFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public EducationFragmentModule_Companion_ProvideViewModelFactory(EducationFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EducationViewModel get() {
    // Each call asks both providers again, fragment first. Whether repeated calls return one
    // shared view model therefore depends on the providers and the module.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EducationFragmentModule_Companion_ProvideViewModelFactory create(
      EducationFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new EducationFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static EducationViewModel provideViewModel(EducationFragmentModule.Companion instance,
      Fragment fragment, ProfileViewModelFactory factory) {
    // checkNotNull throws NullPointerException with this message when the companion returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
