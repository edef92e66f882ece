/*
 * Supplies a DigitalLibraryViewModel to the injection graph by taking a Fragment and a
 * DigitalLibraryViewModelFactory from their providers and handing both to
 * DigitalLibraryFragmentModule.provideViewModel. The static provideViewModel can also be called
 * directly, and it rejects a null result.
 */
package com.dratelin.digitallibrary;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DigitalLibraryFragmentModule_ProvideViewModelFactory implements Factory<DigitalLibraryViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DigitalLibraryViewModelFactory> factoryProvider;

  public DigitalLibraryFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<DigitalLibraryViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DigitalLibraryViewModel get() {
    // Both providers are asked on every get() call, fragment first and then factory, so whether
    // the instances are shared depends on how those providers are scoped.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static DigitalLibraryFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<DigitalLibraryViewModelFactory> factoryProvider) {
    return new DigitalLibraryFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static DigitalLibraryViewModel provideViewModel(Fragment fragment,
      DigitalLibraryViewModelFactory factory) {
    // The module method is not marked @Nullable, so a null result throws NullPointerException with
    // this message instead of reaching the fragment.
    return Preconditions.checkNotNull(DigitalLibraryFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
