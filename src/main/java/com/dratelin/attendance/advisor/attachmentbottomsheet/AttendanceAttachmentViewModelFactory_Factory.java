/*
 * Dagger factory that constructs AttendanceAttachmentViewModelFactory directly through its
 * constructor. It does not go through a module method. get resolves the fragment's
 * AttendanceAttachmentBottomSheetFragmentArgs and the AttendanceRepository, then calls
 * newInstance.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet;

import com.dratelin.data.repositories.attendance.AttendanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceAttachmentViewModelFactory_Factory implements Factory<AttendanceAttachmentViewModelFactory> {
  /**
   * Supplies the navigation arguments passed to the bottom sheet; the view model factory receives
   * them as its first constructor argument.
   */
  private final Provider<AttendanceAttachmentBottomSheetFragmentArgs> argumentsProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public AttendanceAttachmentViewModelFactory_Factory(
      Provider<AttendanceAttachmentBottomSheetFragmentArgs> argumentsProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.argumentsProvider = argumentsProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public AttendanceAttachmentViewModelFactory get() {
    // Each call builds a new AttendanceAttachmentViewModelFactory; there is no null check because
    // a constructor cannot return null.
    return newInstance(argumentsProvider.get(), attendanceRepositoryProvider.get());
  }

  public static AttendanceAttachmentViewModelFactory_Factory create(
      Provider<AttendanceAttachmentBottomSheetFragmentArgs> argumentsProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new AttendanceAttachmentViewModelFactory_Factory(argumentsProvider, attendanceRepositoryProvider);
  }

  /**
   * Static so callers holding the two values can build the factory without providers; argument
   * order matches the constructor.
   */
  public static AttendanceAttachmentViewModelFactory newInstance(
      AttendanceAttachmentBottomSheetFragmentArgs arguments,
      AttendanceRepository attendanceRepository) {
    return new AttendanceAttachmentViewModelFactory(arguments, attendanceRepository);
  }
}
