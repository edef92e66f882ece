/*
 * Dagger factory for AttendanceAttachmentViewModel that calls the static
 * AttendanceAttachmentModule.provideViewModel, so unlike the Companion variant it holds no module
 * instance. get pulls the Fragment and the view model factory from their providers, and the static
 * helper rejects a null result.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceAttachmentModule_ProvideViewModelFactory implements Factory<AttendanceAttachmentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AttendanceAttachmentViewModelFactory> factoryProvider;

  public AttendanceAttachmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<AttendanceAttachmentViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AttendanceAttachmentViewModel get() {
    // Fetches both dependencies on each call; the order is fragment first, then factory.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AttendanceAttachmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AttendanceAttachmentViewModelFactory> factoryProvider) {
    return new AttendanceAttachmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AttendanceAttachmentViewModel provideViewModel(Fragment fragment,
      AttendanceAttachmentViewModelFactory factory) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(AttendanceAttachmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
