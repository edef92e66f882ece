/*
 * Supplies an AddAssignmentViewModel on each get() by pulling a Fragment and an
 * AddAssignmentViewModelFactory from their providers and passing both to provideViewModel on the
 * held AddAssignmentModule.Companion object. A null result becomes a NullPointerException instead
 * of being returned.
 */
package com.dratelin.assignments.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAssignmentModule_Companion_ProvideViewModelFactory implements Factory<AddAssignmentViewModel> {
  private final AddAssignmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddAssignmentViewModelFactory> factoryProvider;

  public AddAssignmentModule_Companion_ProvideViewModelFactory(AddAssignmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<AddAssignmentViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddAssignmentViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddAssignmentModule_Companion_ProvideViewModelFactory create(
      AddAssignmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddAssignmentViewModelFactory> factoryProvider) {
    return new AddAssignmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * Can be called without an instance of this class when the fragment and factory are already at
   * hand. checkNotNull throws NullPointerException with the given message when the companion
   * returns null, and otherwise returns the view model unchanged.
   */
  public static AddAssignmentViewModel provideViewModel(AddAssignmentModule.Companion instance,
      Fragment fragment, AddAssignmentViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
