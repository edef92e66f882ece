/*
 * Builds an ExperiencesViewModel by reading a Fragment and a ProfileViewModelFactory from two
 * providers and passing them to provideViewModel on an ExperiencesFragmentModule.Companion object
 * stored at construction. create and the constructor take the same three arguments in the same
 * order. The static provideViewModel lets a caller skip the providers entirely.
 */
package com.dratelin.profile.experiences;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperiencesFragmentModule_Companion_ProvideViewModelFactory implements Factory<ExperiencesViewModel> {
  private final ExperiencesFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public ExperiencesFragmentModule_Companion_ProvideViewModelFactory(
      ExperiencesFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ExperiencesViewModel get() {
    // The fragment provider is read before the factory provider on every call, and no value is
    // kept between calls.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ExperiencesFragmentModule_Companion_ProvideViewModelFactory create(
      ExperiencesFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new ExperiencesFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ExperiencesViewModel provideViewModel(
      ExperiencesFragmentModule.Companion instance, Fragment fragment,
      ProfileViewModelFactory factory) {
    // Throws NullPointerException with this message if the companion returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
