/*
 * Dagger factory that builds an AttendanceAttachmentViewModel through the instance method of
 * AttendanceAttachmentModule.Companion. Each get resolves the Fragment and the
 * AttendanceAttachmentViewModelFactory from their providers. It passes them, with the held
 * Companion, to the static provideViewModel, which rejects a null result.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceAttachmentModule_Companion_ProvideViewModelFactory implements Factory<AttendanceAttachmentViewModel> {
  /**
   * The companion object whose provideViewModel does the actual work; static callers pass it
   * explicitly as instance.
   */
  private final AttendanceAttachmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AttendanceAttachmentViewModelFactory> factoryProvider;

  public AttendanceAttachmentModule_Companion_ProvideViewModelFactory(
      AttendanceAttachmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AttendanceAttachmentViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AttendanceAttachmentViewModel get() {
    // Nothing is cached here: each call fetches both dependencies again and asks the module for a
    // view model.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AttendanceAttachmentModule_Companion_ProvideViewModelFactory create(
      AttendanceAttachmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AttendanceAttachmentViewModelFactory> factoryProvider) {
    return new AttendanceAttachmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AttendanceAttachmentViewModel provideViewModel(
      AttendanceAttachmentModule.Companion instance, Fragment fragment,
      AttendanceAttachmentViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so the failure surfaces at injection time rather than later in the fragment.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
