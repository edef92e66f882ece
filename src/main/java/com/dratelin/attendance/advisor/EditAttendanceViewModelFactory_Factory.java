/*
 * Builds an EditAttendanceViewModelFactory from an AttendanceRepository and Prefs obtained from
 * providers. get delegates to the static newInstance, which is also usable without a provider.
 */
package com.dratelin.attendance.advisor;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.attendance.AttendanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAttendanceViewModelFactory_Factory implements Factory<EditAttendanceViewModelFactory> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public EditAttendanceViewModelFactory_Factory(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EditAttendanceViewModelFactory get() {
    // Each get reads both providers and builds a new factory, so nothing is shared between calls
    // here.
    return newInstance(attendanceRepositoryProvider.get(), prefsProvider.get());
  }

  public static EditAttendanceViewModelFactory_Factory create(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new EditAttendanceViewModelFactory_Factory(attendanceRepositoryProvider, prefsProvider);
  }

  public static EditAttendanceViewModelFactory newInstance(
      AttendanceRepository attendanceRepository, Prefs prefs) {
    // Arguments pass straight to the constructor in repository-then-prefs order.
    return new EditAttendanceViewModelFactory(attendanceRepository, prefs);
  }
}
