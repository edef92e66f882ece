/*
 * Produces an ExperiencesViewModel by calling the static
 * ExperiencesFragmentModule.provideViewModel with a Fragment and a ProfileViewModelFactory taken
 * from two providers, holding no module instance. Nothing is cached, and a null from the module is
 * turned into a NullPointerException.
 */
package com.dratelin.profile.experiences;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperiencesFragmentModule_ProvideViewModelFactory implements Factory<ExperiencesViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public ExperiencesFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ExperiencesViewModel get() {
    // Each get() reads both providers anew, so one factory can serve many requests.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ExperiencesFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    return new ExperiencesFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ExperiencesViewModel provideViewModel(Fragment fragment,
      ProfileViewModelFactory factory) {
    // This is the same null check that get() relies on. Calling this method directly bypasses the
    // providers but not the check.
    return Preconditions.checkNotNull(ExperiencesFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
