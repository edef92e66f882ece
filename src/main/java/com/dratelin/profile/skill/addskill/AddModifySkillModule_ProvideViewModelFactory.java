/*
 * Supplies an AddModifySkillViewModel through the static AddModifySkillModule.provideViewModel,
 * with no module instance stored. On each get call it fetches a Fragment and a
 * ProfileViewModelFactory from their providers and forwards them. A null result from the module is
 * turned into an exception.
 */
package com.dratelin.profile.skill.addskill;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddModifySkillModule_ProvideViewModelFactory implements Factory<AddModifySkillViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public AddModifySkillModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddModifySkillViewModel get() {
    // Both providers are queried on every call, and nothing is kept between calls.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddModifySkillModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    return new AddModifySkillModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AddModifySkillViewModel provideViewModel(Fragment fragment,
      ProfileViewModelFactory factory) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(AddModifySkillModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
