/*
 * Produces an AddEducationViewModel through the static AddEducationModule.provideViewModel,
 * feeding it a Fragment and a ProfileViewModelFactory read from two providers. No module object is
 * involved, and null results are rejected with NullPointerException.
 */
package com.dratelin.profile.education.addEducation;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEducationModule_ProvideViewModelFactory implements Factory<AddEducationViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public AddEducationModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddEducationViewModel get() {
    // Both providers are read again on every call, and nothing is cached.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddEducationModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    return new AddEducationModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AddEducationViewModel provideViewModel(Fragment fragment,
      ProfileViewModelFactory factory) {
    // The check lets callers rely on a non-null view model without testing for it.
    return Preconditions.checkNotNull(AddEducationModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
