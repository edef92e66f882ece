/*
 * Supplies an AssignmentDetailsViewModel by resolving the Fragment and
 * AssignmentDetailsModelFactory providers and passing them to the static
 * AssignmentDetailsFragmentModule.provideViewModel. No module instance is held, and the static
 * helper rejects a null result.
 */
package com.dratelin.assignments.details;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssignmentDetailsFragmentModule_ProvideViewModelFactory implements Factory<AssignmentDetailsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AssignmentDetailsModelFactory> factoryProvider;

  public AssignmentDetailsFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<AssignmentDetailsModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AssignmentDetailsViewModel get() {
    // The Fragment provider is resolved before the factory provider on each call, with no caching.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AssignmentDetailsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AssignmentDetailsModelFactory> factoryProvider) {
    return new AssignmentDetailsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AssignmentDetailsViewModel provideViewModel(Fragment fragment,
      AssignmentDetailsModelFactory factory) {
    // A null from the module fails fast here with NullPointerException instead of surfacing later
    // in the fragment.
    return Preconditions.checkNotNull(AssignmentDetailsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
