/*
 * Supplies an Assignment by passing the Fragment from its provider to the static
 * AssignmentDetailsFragmentModule.provideAssignment, so only a Fragment provider is held and no
 * module instance.
 */
package com.dratelin.assignments.details;

import androidx.fragment.app.Fragment;

import com.dratelin.data.models.assignments.Assignment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentDetailsFragmentModule_ProvideAssignmentFactory implements Factory<Assignment> {
  private final Provider<Fragment> fragmentProvider;

  public AssignmentDetailsFragmentModule_ProvideAssignmentFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Assignment get() {
    return provideAssignment(fragmentProvider.get());
  }

  public static AssignmentDetailsFragmentModule_ProvideAssignmentFactory create(
      Provider<Fragment> fragmentProvider) {
    return new AssignmentDetailsFragmentModule_ProvideAssignmentFactory(fragmentProvider);
  }

  public static Assignment provideAssignment(Fragment fragment) {
    // The result is returned unchecked, so a null from the module reaches the caller as is.
    return AssignmentDetailsFragmentModule.provideAssignment(fragment);
  }
}
