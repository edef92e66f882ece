/*
 * Supplies an AssignmentsViewModel through the static AssignmentsFragmentModule.provideViewModel,
 * so unlike the companion variant it holds no module instance. get() fetches a Fragment and an
 * AssignmentsModelFactory from their providers on every call, and a null result from the module
 * method is turned into an exception.
 */
package com.dratelin.assignments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssignmentsFragmentModule_ProvideViewModelFactory implements Factory<AssignmentsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AssignmentsModelFactory> factoryProvider;

  public AssignmentsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AssignmentsModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AssignmentsViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AssignmentsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AssignmentsModelFactory> factoryProvider) {
    return new AssignmentsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AssignmentsViewModel provideViewModel(Fragment fragment,
      AssignmentsModelFactory factory) {
    // checkNotNull makes a null view model fail here with this message instead of reaching the
    // injected field.
    return Preconditions.checkNotNull(AssignmentsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
