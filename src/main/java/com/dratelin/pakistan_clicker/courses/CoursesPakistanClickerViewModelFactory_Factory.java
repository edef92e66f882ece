/*
 * Builds CoursesPakistanClickerViewModelFactory instances from a courses repository and Prefs.
 * Each provider is read once per get, and the static newInstance does the construction, so it can
 * also be called directly with ready values.
 */
package com.dratelin.pakistan_clicker.courses;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.courses.CoursesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoursesPakistanClickerViewModelFactory_Factory implements Factory<CoursesPakistanClickerViewModelFactory> {
  private final Provider<CoursesRepository> coursesRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public CoursesPakistanClickerViewModelFactory_Factory(
      Provider<CoursesRepository> coursesRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CoursesPakistanClickerViewModelFactory get() {
    // This class keeps no instance, so every get returns a new factory built from the repository
    // and Prefs current at that moment.
    return newInstance(coursesRepositoryProvider.get(), prefsProvider.get());
  }

  public static CoursesPakistanClickerViewModelFactory_Factory create(
      Provider<CoursesRepository> coursesRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new CoursesPakistanClickerViewModelFactory_Factory(coursesRepositoryProvider, prefsProvider);
  }

  public static CoursesPakistanClickerViewModelFactory newInstance(
      CoursesRepository coursesRepository, Prefs prefs) {
    // Arguments go straight to the constructor in this order, repository first and Prefs second.
    return new CoursesPakistanClickerViewModelFactory(coursesRepository, prefs);
  }
}
