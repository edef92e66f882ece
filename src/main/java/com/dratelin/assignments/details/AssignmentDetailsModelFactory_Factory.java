/*
 * Builds an AssignmentDetailsModelFactory by resolving an AssignmentsRepository provider and an
 * Assignment provider and passing both values to its constructor. The static create builds this
 * factory, and the static newInstance does the construction.
 */
package com.dratelin.assignments.details;

import com.dratelin.data.models.assignments.Assignment;
import com.dratelin.data.repositories.assignments.AssignmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentDetailsModelFactory_Factory implements Factory<AssignmentDetailsModelFactory> {
  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  private final Provider<Assignment> assignmentProvider;

  public AssignmentDetailsModelFactory_Factory(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider,
      Provider<Assignment> assignmentProvider) {
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
    this.assignmentProvider = assignmentProvider;
  }

  @Override
  public AssignmentDetailsModelFactory get() {
    // A new AssignmentDetailsModelFactory is made on every call, with the repository resolved
    // before the assignment.
    return newInstance(assignmentsRepositoryProvider.get(), assignmentProvider.get());
  }

  public static AssignmentDetailsModelFactory_Factory create(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider,
      Provider<Assignment> assignmentProvider) {
    return new AssignmentDetailsModelFactory_Factory(assignmentsRepositoryProvider, assignmentProvider);
  }

  /**
   * Lets code build the factory straight from a repository and an assignment without going through
   * the providers.
   */
  public static AssignmentDetailsModelFactory newInstance(
      AssignmentsRepository assignmentsRepository, Assignment assignment) {
    return new AssignmentDetailsModelFactory(assignmentsRepository, assignment);
  }
}
