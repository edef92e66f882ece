/*
 * Supplies an AssignmentDetailsViewModel: get() resolves the Fragment and
 * AssignmentDetailsModelFactory providers and passes both, with the module companion, to the
 * static provideViewModel. That static method calls the companion and null-checks what it returns.
 */
package com.dratelin.assignments.details;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssignmentDetailsFragmentModule_Companion_ProvideViewModelFactory implements Factory<AssignmentDetailsViewModel> {
  private final AssignmentDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AssignmentDetailsModelFactory> factoryProvider;

  public AssignmentDetailsFragmentModule_Companion_ProvideViewModelFactory(
      AssignmentDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AssignmentDetailsModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AssignmentDetailsViewModel get() {
    // Both providers are resolved on every call, the Fragment first and then the factory; nothing
    // is kept between calls.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AssignmentDetailsFragmentModule_Companion_ProvideViewModelFactory create(
      AssignmentDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AssignmentDetailsModelFactory> factoryProvider) {
    return new AssignmentDetailsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AssignmentDetailsViewModel provideViewModel(
      AssignmentDetailsFragmentModule.Companion instance, Fragment fragment,
      AssignmentDetailsModelFactory factory) {
    // If the companion returns null, checkNotNull throws NullPointerException with this message,
    // so callers never receive a null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
