/*
 * Supplies an AssignmentsViewModel by asking the AssignmentsFragmentModule.Companion instance to
 * build one from a Fragment and an AssignmentsModelFactory. Every get() pulls fresh values from
 * both providers and passes them to the static provideViewModel, which refuses a null result.
 * Nothing is cached here, so whether callers share one view model depends on the providers and on
 * the companion's method.
 */
package com.dratelin.assignments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssignmentsFragmentModule_Companion_ProvideViewModelFactory implements Factory<AssignmentsViewModel> {
  private final AssignmentsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AssignmentsModelFactory> factoryProvider;

  public AssignmentsFragmentModule_Companion_ProvideViewModelFactory(AssignmentsFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<AssignmentsModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AssignmentsViewModel get() {
    // Provider order matters only as argument order: the fragment comes first and the model
    // factory second, matching the companion's method.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AssignmentsFragmentModule_Companion_ProvideViewModelFactory create(
      AssignmentsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AssignmentsModelFactory> factoryProvider) {
    return new AssignmentsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AssignmentsViewModel provideViewModel(AssignmentsFragmentModule.Companion instance, Fragment fragment,
      AssignmentsModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message if the companion returns null,
    // so callers never receive a null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
