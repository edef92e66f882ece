/*
 * Builds an AddEducationViewModel by taking a Fragment and a ProfileViewModelFactory from their
 * providers and passing them to provideViewModel on an AddEducationModule.Companion object fixed
 * at construction. The static provideViewModel serves callers that already hold the arguments, and
 * it throws rather than return null.
 */
package com.dratelin.profile.education.addEducation;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEducationModule_Companion_ProvideViewModelFactory implements Factory<AddEducationViewModel> {
  private final AddEducationModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public AddEducationModule_Companion_ProvideViewModelFactory(AddEducationModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddEducationViewModel get() {
    // Providers are read on each call, fragment first. This class caches nothing, so whether the
    // result is shared is up to the providers and the module.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddEducationModule_Companion_ProvideViewModelFactory create(
      AddEducationModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new AddEducationModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AddEducationViewModel provideViewModel(AddEducationModule.Companion instance,
      Fragment fragment, ProfileViewModelFactory factory) {
    // A null from the companion becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
