/*
 * Produces a StudentTakeAttendanceViewModel by handing a Fragment and a
 * StudentTakeAttendanceViewModelFactory to the module companion's provideViewModel. Each get()
 * resolves both providers afresh and routes through the static provideViewModel, which rejects a
 * null result. Nothing is cached between calls.
 */
package com.dratelin.bustracking.teacherbussupervisor.tripattendance;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentTakeAttendanceModule_Companion_ProvideViewModelFactory implements Factory<StudentTakeAttendanceViewModel> {
  private final StudentTakeAttendanceModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * Its type, StudentTakeAttendanceViewModelFactory, is the one that
   * StudentTakeAttendanceViewModelFactory_Factory builds from a repository and Prefs.
   */
  private final Provider<StudentTakeAttendanceViewModelFactory> factoryBusTrackingProvider;

  public StudentTakeAttendanceModule_Companion_ProvideViewModelFactory(
      StudentTakeAttendanceModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<StudentTakeAttendanceViewModelFactory> factoryBusTrackingProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryBusTrackingProvider = factoryBusTrackingProvider;
  }

  @Override
  public StudentTakeAttendanceViewModel get() {
    // Fragment first, then the view-model factory; each call resolves both again, so repeated
    // get() calls may yield different view models.
    return provideViewModel(module, fragmentProvider.get(), factoryBusTrackingProvider.get());
  }

  public static StudentTakeAttendanceModule_Companion_ProvideViewModelFactory create(
      StudentTakeAttendanceModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<StudentTakeAttendanceViewModelFactory> factoryBusTrackingProvider) {
    return new StudentTakeAttendanceModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryBusTrackingProvider);
  }

  public static StudentTakeAttendanceViewModel provideViewModel(
      StudentTakeAttendanceModule.Companion instance, Fragment fragment,
      StudentTakeAttendanceViewModelFactory factoryBusTracking) {
    // Throws NullPointerException with this message if the companion returns null, instead of
    // letting null reach an injected field.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factoryBusTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
