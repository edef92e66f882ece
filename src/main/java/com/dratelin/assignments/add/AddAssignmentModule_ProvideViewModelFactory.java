/*
 * Builds an AddAssignmentViewModel on each get() in the same way as the companion-based factory.
 * It differs in calling the static AddAssignmentModule.provideViewModel, so it holds no module
 * object, only the fragment and view-model-factory providers.
 */
package com.dratelin.assignments.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAssignmentModule_ProvideViewModelFactory implements Factory<AddAssignmentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddAssignmentViewModelFactory> factoryProvider;

  public AddAssignmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AddAssignmentViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddAssignmentViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddAssignmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AddAssignmentViewModelFactory> factoryProvider) {
    return new AddAssignmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AddAssignmentViewModel provideViewModel(Fragment fragment,
      AddAssignmentViewModelFactory factory) {
    // A null from the module method stops here with a NullPointerException carrying this message,
    // so get() never returns null.
    return Preconditions.checkNotNull(AddAssignmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
