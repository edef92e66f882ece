/*
 * Supplies an AssignmentsModelFactory through the static
 * AssignmentsFragmentModule.provideViewModelFactory, feeding it a Fragment, an
 * AssignmentsRepository and Prefs taken from providers. The path is get() to the static
 * provideViewModelFactory to the module method, with a null check at the end. Because no result is
 * stored, each get() produces whatever the module method returns for freshly provided arguments.
 */
package com.dratelin.assignments;

import androidx.fragment.app.Fragment;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.assignments.AssignmentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssignmentsFragmentModule_ProvideViewModelFactoryFactory implements Factory<AssignmentsModelFactory> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public AssignmentsFragmentModule_ProvideViewModelFactoryFactory(
      Provider<Fragment> fragmentProvider,
      Provider<AssignmentsRepository> assignmentsRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AssignmentsModelFactory get() {
    // Arguments are passed in the order the module method declares: fragment, repository, then
    // prefs.
    return provideViewModelFactory(fragmentProvider.get(), assignmentsRepositoryProvider.get(), prefsProvider.get());
  }

  public static AssignmentsFragmentModule_ProvideViewModelFactoryFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AssignmentsRepository> assignmentsRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new AssignmentsFragmentModule_ProvideViewModelFactoryFactory(fragmentProvider, assignmentsRepositoryProvider, prefsProvider);
  }

  /**
   * Callers that already hold the three objects can use this without building providers.
   */
  public static AssignmentsModelFactory provideViewModelFactory(Fragment fragment,
      AssignmentsRepository assignmentsRepository, Prefs prefs) {
    // A null factory from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(AssignmentsFragmentModule.provideViewModelFactory(fragment, assignmentsRepository, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
