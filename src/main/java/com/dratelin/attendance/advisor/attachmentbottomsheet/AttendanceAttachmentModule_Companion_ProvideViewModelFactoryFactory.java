/*
 * Dagger factory for the AttendanceAttachmentViewModelFactory produced by
 * AttendanceAttachmentModule.Companion. get resolves the Fragment and the AttendanceRepository and
 * hands them, with the held Companion, to the static provideViewModelFactory, which rejects null.
 * The factory it yields is what the view model factory above receives through its factoryProvider.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet;

import androidx.fragment.app.Fragment;

import com.dratelin.data.repositories.attendance.AttendanceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceAttachmentModule_Companion_ProvideViewModelFactoryFactory implements Factory<AttendanceAttachmentViewModelFactory> {
  private final AttendanceAttachmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * Supplies the repository that the module passes into the view model factory it builds.
   */
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public AttendanceAttachmentModule_Companion_ProvideViewModelFactoryFactory(
      AttendanceAttachmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public AttendanceAttachmentViewModelFactory get() {
    // Both providers are queried on every call, so any sharing of the repository comes from how
    // those providers are bound.
    return provideViewModelFactory(module, fragmentProvider.get(), attendanceRepositoryProvider.get());
  }

  public static AttendanceAttachmentModule_Companion_ProvideViewModelFactoryFactory create(
      AttendanceAttachmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new AttendanceAttachmentModule_Companion_ProvideViewModelFactoryFactory(module, fragmentProvider, attendanceRepositoryProvider);
  }

  public static AttendanceAttachmentViewModelFactory provideViewModelFactory(
      AttendanceAttachmentModule.Companion instance, Fragment fragment,
      AttendanceRepository attendanceRepository) {
    // A null return from the companion method becomes a NullPointerException carrying this message
    // instead of a null dependency.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(fragment, attendanceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
