/*
 * Supplies an AddModifySkillViewModel by calling provideViewModel on an
 * AddModifySkillModule.Companion instance. Each get call fetches a Fragment and a
 * ProfileViewModelFactory from their providers and passes them to the companion. A null result
 * becomes an exception, so callers receive a view model or a thrown error.
 */
package com.dratelin.profile.skill.addskill;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddModifySkillModule_Companion_ProvideViewModelFactory implements Factory<AddModifySkillViewModel> {
  /**
   * Kept because provideViewModel on the companion is an instance method, unlike the static
   * variant used by the module's other factory.
   */
  private final AddModifySkillModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public AddModifySkillModule_Companion_ProvideViewModelFactory(
      AddModifySkillModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddModifySkillViewModel get() {
    // Arguments are fetched anew on every call, and no view model is cached.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddModifySkillModule_Companion_ProvideViewModelFactory create(
      AddModifySkillModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new AddModifySkillModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AddModifySkillViewModel provideViewModel(AddModifySkillModule.Companion instance,
      Fragment fragment, ProfileViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message when the companion returns
    // null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
