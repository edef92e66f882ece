/*
 * Creates an EssayQuestionViewModelFactory from a single AssignmentsRepository, read from its
 * provider each time get() runs.
 */
package com.dratelin.assignments.create.essay;

import com.dratelin.data.repositories.assignments.AssignmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EssayQuestionViewModelFactory_Factory implements Factory<EssayQuestionViewModelFactory> {
  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  public EssayQuestionViewModelFactory_Factory(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
  }

  @Override
  public EssayQuestionViewModelFactory get() {
    // Constructs a new factory object on every call. The repository inside it is whatever the
    // provider returns at that moment and may be shared across calls.
    return newInstance(assignmentsRepositoryProvider.get());
  }

  public static EssayQuestionViewModelFactory_Factory create(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    return new EssayQuestionViewModelFactory_Factory(assignmentsRepositoryProvider);
  }

  public static EssayQuestionViewModelFactory newInstance(
      AssignmentsRepository assignmentsRepository) {
    return new EssayQuestionViewModelFactory(assignmentsRepository);
  }
}
