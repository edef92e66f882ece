/*
 * Builds AddClassVisitViewModelFactory instances for injection, each wrapping the
 * ClassVisitsRepository that the held provider returns at that moment. create wraps a provider in
 * this factory, and newInstance is the plain constructor call that get() uses.
 */
package com.dratelin.classvisits.add;

import com.dratelin.data.repositories.classvisits.ClassVisitsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddClassVisitViewModelFactory_Factory implements Factory<AddClassVisitViewModelFactory> {
  private final Provider<ClassVisitsRepository> classVisitsRepositoryProvider;

  public AddClassVisitViewModelFactory_Factory(
      Provider<ClassVisitsRepository> classVisitsRepositoryProvider) {
    this.classVisitsRepositoryProvider = classVisitsRepositoryProvider;
  }

  @Override
  public AddClassVisitViewModelFactory get() {
    // A new AddClassVisitViewModelFactory is constructed on every get(), so any reuse must come
    // from the scope around this factory.
    return newInstance(classVisitsRepositoryProvider.get());
  }

  public static AddClassVisitViewModelFactory_Factory create(
      Provider<ClassVisitsRepository> classVisitsRepositoryProvider) {
    return new AddClassVisitViewModelFactory_Factory(classVisitsRepositoryProvider);
  }

  public static AddClassVisitViewModelFactory newInstance(
      ClassVisitsRepository classVisitsRepository) {
    return new AddClassVisitViewModelFactory(classVisitsRepository);
  }
}
