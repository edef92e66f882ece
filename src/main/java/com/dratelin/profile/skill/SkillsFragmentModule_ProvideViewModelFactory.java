/*
 * Supplies a SkillsViewModel through the static SkillsFragmentModule.provideViewModel, with no
 * module instance held. get fetches a Fragment and a ProfileViewModelFactory from their providers
 * on each call and passes them on. A null result from the module is turned into an exception.
 */
package com.dratelin.profile.skill;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkillsFragmentModule_ProvideViewModelFactory implements Factory<SkillsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public SkillsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SkillsViewModel get() {
    // Nothing is cached here, so each call asks both providers again and gets a new result from
    // the module.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static SkillsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    return new SkillsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static SkillsViewModel provideViewModel(Fragment fragment, ProfileViewModelFactory factory) {
    // A null from the module raises a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(SkillsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
