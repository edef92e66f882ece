/*
 * Supplies an Assignment to Dagger: each get() pulls the current Fragment from its provider and
 * hands it to the module companion's provideAssignment. The static create builds the factory, and
 * the static provideAssignment lets callers skip the factory instance. Unlike the view model
 * factories, no null check is applied to the result.
 */
package com.dratelin.assignments.details;

import androidx.fragment.app.Fragment;

import com.dratelin.data.models.assignments.Assignment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentDetailsFragmentModule_Companion_ProvideAssignmentFactory implements Factory<Assignment> {
  private final AssignmentDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public AssignmentDetailsFragmentModule_Companion_ProvideAssignmentFactory(
      AssignmentDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Assignment get() {
    // Nothing is cached, so every get() fetches the Fragment and calls provideAssignment again.
    return provideAssignment(module, fragmentProvider.get());
  }

  public static AssignmentDetailsFragmentModule_Companion_ProvideAssignmentFactory create(
      AssignmentDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new AssignmentDetailsFragmentModule_Companion_ProvideAssignmentFactory(module, fragmentProvider);
  }

  public static Assignment provideAssignment(AssignmentDetailsFragmentModule.Companion instance,
      Fragment fragment) {
    return instance.provideAssignment(fragment);
  }
}
