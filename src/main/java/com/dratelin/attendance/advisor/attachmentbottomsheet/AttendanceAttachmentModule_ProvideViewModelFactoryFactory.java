/*
 * Dagger factory that obtains an AttendanceAttachmentViewModelFactory from the static
 * AttendanceAttachmentModule.provideViewModelFactory. get resolves the Fragment and the
 * AttendanceRepository on each call and passes them straight through. The static helper can also
 * be called directly, and it rejects a null result.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet;

import androidx.fragment.app.Fragment;

import com.dratelin.data.repositories.attendance.AttendanceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceAttachmentModule_ProvideViewModelFactoryFactory implements Factory<AttendanceAttachmentViewModelFactory> {
  private final Provider<Fragment> fragmentProvider;

  /**
   * Source of the repository that the module method receives alongside the fragment.
   */
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public AttendanceAttachmentModule_ProvideViewModelFactoryFactory(
      Provider<Fragment> fragmentProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public AttendanceAttachmentViewModelFactory get() {
    // No caching: each get call asks the module for a new factory with freshly resolved arguments.
    return provideViewModelFactory(fragmentProvider.get(), attendanceRepositoryProvider.get());
  }

  public static AttendanceAttachmentModule_ProvideViewModelFactoryFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new AttendanceAttachmentModule_ProvideViewModelFactoryFactory(fragmentProvider, attendanceRepositoryProvider);
  }

  public static AttendanceAttachmentViewModelFactory provideViewModelFactory(Fragment fragment,
      AttendanceRepository attendanceRepository) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(AttendanceAttachmentModule.provideViewModelFactory(fragment, attendanceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
