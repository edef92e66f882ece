/*
 * Supplies a SwitchSemesterViewModel on demand by taking a Fragment and a
 * SwitchSemesterViewModelFactory from their providers and handing both to the Companion module
 * object's provideViewModel. Each get() call reads both providers again and calls the module
 * again, because nothing is cached here.
 */
package com.dratelin.switchsemester;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwitchSemesterFragmentModule_Companion_ProvideViewModelFactory implements Factory<SwitchSemesterViewModel> {
  private final SwitchSemesterFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SwitchSemesterViewModelFactory> factoryProvider;

  public SwitchSemesterFragmentModule_Companion_ProvideViewModelFactory(
      SwitchSemesterFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SwitchSemesterViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SwitchSemesterViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SwitchSemesterFragmentModule_Companion_ProvideViewModelFactory create(
      SwitchSemesterFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SwitchSemesterViewModelFactory> factoryProvider) {
    return new SwitchSemesterFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  // Static, so code that already holds the module object and both arguments can skip the provider
  // wrapper. If the module returns null, a NullPointerException with the given message is thrown
  // instead of null being returned.
  public static SwitchSemesterViewModel provideViewModel(
      SwitchSemesterFragmentModule.Companion instance, Fragment fragment,
      SwitchSemesterViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
