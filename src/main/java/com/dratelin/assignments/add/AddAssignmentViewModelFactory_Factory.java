/*
 * Creates an AddAssignmentViewModelFactory from a CoursesRepository and an AssignmentsRepository.
 * Each repository is read from its provider when get() is called, not at construction.
 */
package com.dratelin.assignments.add;

import com.dratelin.data.repositories.assignments.AssignmentsRepository;
import com.dratelin.data.repositories.courses.CoursesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAssignmentViewModelFactory_Factory implements Factory<AddAssignmentViewModelFactory> {
  private final Provider<CoursesRepository> coursesRepositoryProvider;

  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  public AddAssignmentViewModelFactory_Factory(
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
  }

  @Override
  public AddAssignmentViewModelFactory get() {
    // Both repositories are fetched on every call, so two get() calls yield two factory objects.
    // Those objects share repositories if the providers return the same instance.
    return newInstance(coursesRepositoryProvider.get(), assignmentsRepositoryProvider.get());
  }

  public static AddAssignmentViewModelFactory_Factory create(
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    return new AddAssignmentViewModelFactory_Factory(coursesRepositoryProvider, assignmentsRepositoryProvider);
  }

  /**
   * Passes the arguments in courses-then-assignments order to match the
   * AddAssignmentViewModelFactory constructor, and makes no null check of its own.
   */
  public static AddAssignmentViewModelFactory newInstance(CoursesRepository coursesRepository,
      AssignmentsRepository assignmentsRepository) {
    return new AddAssignmentViewModelFactory(coursesRepository, assignmentsRepository);
  }
}
