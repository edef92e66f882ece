/*
 * Builds an EducationViewModel from a Fragment and a ProfileViewModelFactory taken from two
 * providers, handing them to the static EducationFragmentModule.provideViewModel. Unlike the
 * companion-based factory, it holds no module object. A null result fails with
 * NullPointerException.
 */
package com.dratelin.profile.education;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducationFragmentModule_ProvideViewModelFactory implements Factory<EducationViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public EducationFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EducationViewModel get() {
    // Both providers are read on every call, fragment first, and no result is cached here.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static EducationFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    return new EducationFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static EducationViewModel provideViewModel(Fragment fragment,
      ProfileViewModelFactory factory) {
    // The wrap keeps the non-null return contract: a null from the module becomes an exception
    // rather than a value.
    return Preconditions.checkNotNull(EducationFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
