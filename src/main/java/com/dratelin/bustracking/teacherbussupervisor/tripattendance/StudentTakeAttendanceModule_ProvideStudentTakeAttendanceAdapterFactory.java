/*
 * Produces a StudentTakeAttendanceAdapter from a Fragment and a StudentTakeAttendanceViewModel. It
 * calls the static StudentTakeAttendanceModule.provideStudentTakeAttendanceAdapter, so, unlike the
 * companion variant, it stores no module instance. get() resolves both providers on every call and
 * passes their values to the null-checking static helper.
 */
package com.dratelin.bustracking.teacherbussupervisor.tripattendance;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentTakeAttendanceModule_ProvideStudentTakeAttendanceAdapterFactory implements Factory<StudentTakeAttendanceAdapter> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<StudentTakeAttendanceViewModel> studentTakeAttendanceViewModelProvider;

  public StudentTakeAttendanceModule_ProvideStudentTakeAttendanceAdapterFactory(
      Provider<Fragment> fragmentProvider,
      Provider<StudentTakeAttendanceViewModel> studentTakeAttendanceViewModelProvider) {
    this.fragmentProvider = fragmentProvider;
    this.studentTakeAttendanceViewModelProvider = studentTakeAttendanceViewModelProvider;
  }

  @Override
  public StudentTakeAttendanceAdapter get() {
    // Both providers are asked again on every call, so this factory itself keeps no adapter
    // between calls.
    return provideStudentTakeAttendanceAdapter(fragmentProvider.get(), studentTakeAttendanceViewModelProvider.get());
  }

  public static StudentTakeAttendanceModule_ProvideStudentTakeAttendanceAdapterFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<StudentTakeAttendanceViewModel> studentTakeAttendanceViewModelProvider) {
    return new StudentTakeAttendanceModule_ProvideStudentTakeAttendanceAdapterFactory(fragmentProvider, studentTakeAttendanceViewModelProvider);
  }

  /**
   * Usable without a factory instance, for callers that already hold the fragment and view model.
   */
  public static StudentTakeAttendanceAdapter provideStudentTakeAttendanceAdapter(Fragment fragment,
      StudentTakeAttendanceViewModel studentTakeAttendanceViewModel) {
    // A null result from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(StudentTakeAttendanceModule.provideStudentTakeAttendanceAdapter(fragment, studentTakeAttendanceViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
