/*
 * Supplies a SkillsViewModel by calling provideViewModel on a SkillsFragmentModule.Companion
 * instance. Each get call pulls a Fragment and a ProfileViewModelFactory from their providers,
 * hands both to the companion, and turns a null result into an exception. The static
 * provideViewModel helper can also be called directly with ready values.
 */
package com.dratelin.profile.skill;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkillsFragmentModule_Companion_ProvideViewModelFactory implements Factory<SkillsViewModel> {
  /**
   * Held because the companion's provideViewModel is an instance method and needs a receiver.
   */
  private final SkillsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public SkillsFragmentModule_Companion_ProvideViewModelFactory(
      SkillsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SkillsViewModel get() {
    // The fragment and factory are fetched fresh on every call, and the resulting view model is
    // not cached.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SkillsFragmentModule_Companion_ProvideViewModelFactory create(
      SkillsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new SkillsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SkillsViewModel provideViewModel(SkillsFragmentModule.Companion instance,
      Fragment fragment, ProfileViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message if the companion yields null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
