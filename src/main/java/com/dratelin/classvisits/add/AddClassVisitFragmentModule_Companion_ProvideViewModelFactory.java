/*
 * Supplies an AddClassVisitViewModel to the injection graph by calling provideViewModel on a held
 * AddClassVisitFragmentModule.Companion instance. Each get() pulls a Fragment and an
 * AddClassVisitViewModelFactory from their providers and passes them, with the module, to the
 * static provideViewModel, which rejects a null result.
 */
package com.dratelin.classvisits.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddClassVisitFragmentModule_Companion_ProvideViewModelFactory implements Factory<AddClassVisitViewModel> {
  private final AddClassVisitFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddClassVisitViewModelFactory> factoryProvider;

  public AddClassVisitFragmentModule_Companion_ProvideViewModelFactory(AddClassVisitFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<AddClassVisitViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddClassVisitViewModel get() {
    // Both providers are queried on every get(), so whether the same view model comes back each
    // time depends on those providers and on the module method.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddClassVisitFragmentModule_Companion_ProvideViewModelFactory create(
      AddClassVisitFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddClassVisitViewModelFactory> factoryProvider) {
    return new AddClassVisitFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AddClassVisitViewModel provideViewModel(AddClassVisitFragmentModule.Companion instance, Fragment fragment,
      AddClassVisitViewModelFactory factory) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
