/*
 * Produces a StudentTakeAttendanceViewModel from a Fragment and a
 * StudentTakeAttendanceViewModelFactory by calling the static
 * StudentTakeAttendanceModule.provideViewModel. No module object is held. get() resolves both
 * providers on each call and the static helper refuses a null result.
 */
package com.dratelin.bustracking.teacherbussupervisor.tripattendance;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentTakeAttendanceModule_ProvideViewModelFactory implements Factory<StudentTakeAttendanceViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<StudentTakeAttendanceViewModelFactory> factoryBusTrackingProvider;

  public StudentTakeAttendanceModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<StudentTakeAttendanceViewModelFactory> factoryBusTrackingProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryBusTrackingProvider = factoryBusTrackingProvider;
  }

  @Override
  public StudentTakeAttendanceViewModel get() {
    // Fetches the fragment, then the view-model factory; a fresh pair is requested each time get()
    // runs.
    return provideViewModel(fragmentProvider.get(), factoryBusTrackingProvider.get());
  }

  public static StudentTakeAttendanceModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<StudentTakeAttendanceViewModelFactory> factoryBusTrackingProvider) {
    return new StudentTakeAttendanceModule_ProvideViewModelFactory(fragmentProvider, factoryBusTrackingProvider);
  }

  public static StudentTakeAttendanceViewModel provideViewModel(Fragment fragment,
      StudentTakeAttendanceViewModelFactory factoryBusTracking) {
    // Null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(StudentTakeAttendanceModule.provideViewModel(fragment, factoryBusTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
