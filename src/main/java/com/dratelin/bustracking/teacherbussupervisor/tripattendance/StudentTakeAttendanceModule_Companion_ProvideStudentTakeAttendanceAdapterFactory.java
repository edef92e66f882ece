/*
 * Produces a StudentTakeAttendanceAdapter by passing a Fragment and a
 * StudentTakeAttendanceViewModel to the module companion's provideStudentTakeAttendanceAdapter.
 * get() pulls both arguments from their providers on every call and hands them, with the stored
 * companion, to the static provide method. That method throws instead of returning null. The
 * constructor and create only store references.
 */
package com.dratelin.bustracking.teacherbussupervisor.tripattendance;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentTakeAttendanceModule_Companion_ProvideStudentTakeAttendanceAdapterFactory implements Factory<StudentTakeAttendanceAdapter> {
  /**
   * Receiver for the companion's instance method; kept as a field so the static helper can take it
   * as a plain parameter.
   */
  private final StudentTakeAttendanceModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<StudentTakeAttendanceViewModel> studentTakeAttendanceViewModelProvider;

  public StudentTakeAttendanceModule_Companion_ProvideStudentTakeAttendanceAdapterFactory(
      StudentTakeAttendanceModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<StudentTakeAttendanceViewModel> studentTakeAttendanceViewModelProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.studentTakeAttendanceViewModelProvider = studentTakeAttendanceViewModelProvider;
  }

  @Override
  public StudentTakeAttendanceAdapter get() {
    // The fragment is fetched before the view model, and each get() asks both providers again, so
    // no adapter is cached here.
    return provideStudentTakeAttendanceAdapter(module, fragmentProvider.get(), studentTakeAttendanceViewModelProvider.get());
  }

  public static StudentTakeAttendanceModule_Companion_ProvideStudentTakeAttendanceAdapterFactory create(
      StudentTakeAttendanceModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<StudentTakeAttendanceViewModel> studentTakeAttendanceViewModelProvider) {
    return new StudentTakeAttendanceModule_Companion_ProvideStudentTakeAttendanceAdapterFactory(module, fragmentProvider, studentTakeAttendanceViewModelProvider);
  }

  public static StudentTakeAttendanceAdapter provideStudentTakeAttendanceAdapter(
      StudentTakeAttendanceModule.Companion instance, Fragment fragment,
      StudentTakeAttendanceViewModel studentTakeAttendanceViewModel) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // never receive a null adapter.
    return Preconditions.checkNotNull(instance.provideStudentTakeAttendanceAdapter(fragment, studentTakeAttendanceViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
