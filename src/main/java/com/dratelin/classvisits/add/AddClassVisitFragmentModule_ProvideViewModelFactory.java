/*
 * Supplies an AddClassVisitViewModel by calling the static
 * AddClassVisitFragmentModule.provideViewModel with a Fragment and an
 * AddClassVisitViewModelFactory taken from two providers. Unlike the Companion-based factory, it
 * holds no module instance, because the module method it calls is static.
 */
package com.dratelin.classvisits.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddClassVisitFragmentModule_ProvideViewModelFactory implements Factory<AddClassVisitViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddClassVisitViewModelFactory> factoryProvider;

  public AddClassVisitFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AddClassVisitViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddClassVisitViewModel get() {
    // Both providers are read on each call, so a new Fragment and factory lookup happens every
    // time get() runs.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddClassVisitFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AddClassVisitViewModelFactory> factoryProvider) {
    return new AddClassVisitFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AddClassVisitViewModel provideViewModel(Fragment fragment,
      AddClassVisitViewModelFactory factory) {
    // Throws a NullPointerException with this message if the module returns null, so the result is
    // never null.
    return Preconditions.checkNotNull(AddClassVisitFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
