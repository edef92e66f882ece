/*
 * Builds a StudentTakeAttendanceViewModelFactory from a BusSupervisorRepository and Prefs. get()
 * resolves both providers and passes them to newInstance, which calls the constructor. Every get()
 * therefore returns a new factory object.
 */
package com.dratelin.bustracking.teacherbussupervisor.tripattendance;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.trip.BusSupervisorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentTakeAttendanceViewModelFactory_Factory implements Factory<StudentTakeAttendanceViewModelFactory> {
  private final Provider<BusSupervisorRepository> busSupervisorRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public StudentTakeAttendanceViewModelFactory_Factory(
      Provider<BusSupervisorRepository> busSupervisorRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.busSupervisorRepositoryProvider = busSupervisorRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public StudentTakeAttendanceViewModelFactory get() {
    // The repository is fetched before Prefs, matching the constructor's parameter order.
    return newInstance(busSupervisorRepositoryProvider.get(), prefsProvider.get());
  }

  public static StudentTakeAttendanceViewModelFactory_Factory create(
      Provider<BusSupervisorRepository> busSupervisorRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new StudentTakeAttendanceViewModelFactory_Factory(busSupervisorRepositoryProvider, prefsProvider);
  }

  public static StudentTakeAttendanceViewModelFactory newInstance(
      BusSupervisorRepository busSupervisorRepository, Prefs prefs) {
    // Not null-checked, unlike the module provide methods, since a constructor call cannot yield
    // null.
    return new StudentTakeAttendanceViewModelFactory(busSupervisorRepository, prefs);
  }
}
