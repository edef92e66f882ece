/*
 * Builds an AssignmentsModelFactory by calling its constructor with an AssignmentsRepository,
 * Prefs and AssignmentsFragmentArgs. get() reads the three providers and passes their values to
 * newInstance. create wraps the providers in a new factory object, and newInstance can be called
 * directly with ready values. No null check is applied, unlike the module factories, since a
 * constructor cannot return null.
 */
package com.dratelin.assignments;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.assignments.AssignmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentsModelFactory_Factory implements Factory<AssignmentsModelFactory> {
  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AssignmentsFragmentArgs> argumentsProvider;

  public AssignmentsModelFactory_Factory(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<AssignmentsFragmentArgs> argumentsProvider) {
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public AssignmentsModelFactory get() {
    // The providers are read on every call, so each get() builds a new AssignmentsModelFactory.
    return newInstance(assignmentsRepositoryProvider.get(), prefsProvider.get(), argumentsProvider.get());
  }

  public static AssignmentsModelFactory_Factory create(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<AssignmentsFragmentArgs> argumentsProvider) {
    return new AssignmentsModelFactory_Factory(assignmentsRepositoryProvider, prefsProvider, argumentsProvider);
  }

  public static AssignmentsModelFactory newInstance(AssignmentsRepository assignmentsRepository,
      Prefs prefs, AssignmentsFragmentArgs arguments) {
    // Argument order follows the constructor: repository, prefs, then the fragment arguments.
    return new AssignmentsModelFactory(assignmentsRepository, prefs, arguments);
  }
}
