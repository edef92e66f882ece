/*
 * Builds a SwitchSemesterViewModel on each get() call by reading a Fragment and a
 * SwitchSemesterViewModelFactory from their providers. It passes them to the static
 * SwitchSemesterFragmentModule.provideViewModel, so unlike the Companion variant it holds no
 * module instance.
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
public final class SwitchSemesterFragmentModule_ProvideViewModelFactory implements Factory<SwitchSemesterViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SwitchSemesterViewModelFactory> factoryProvider;

  public SwitchSemesterFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<SwitchSemesterViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SwitchSemesterViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static SwitchSemesterFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<SwitchSemesterViewModelFactory> factoryProvider) {
    return new SwitchSemesterFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  // Fails fast with a NullPointerException if the module method returns null, so callers of get()
  // never receive null.
  public static SwitchSemesterViewModel provideViewModel(Fragment fragment,
      SwitchSemesterViewModelFactory factory) {
    return Preconditions.checkNotNull(SwitchSemesterFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
