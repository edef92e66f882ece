/*
 * Fills the injectable fields of an AttendanceAttachmentBottomSheetFragment from two Dagger
 * providers. injectMembers first passes the String from dummyProvider to the base class's injector
 * through injectSetDummy. It then assigns the view model with injectViewModel, so base-class
 * members are set before the fragment's own field.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceAttachmentBottomSheetFragment_MembersInjector implements MembersInjector<AttendanceAttachmentBottomSheetFragment> {
  private final Provider<String> dummyProvider;

  private final Provider<AttendanceAttachmentViewModel> viewModelProvider;

  public AttendanceAttachmentBottomSheetFragment_MembersInjector(
      Provider<String> dummyProvider, Provider<AttendanceAttachmentViewModel> viewModelProvider) {
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AttendanceAttachmentBottomSheetFragment> create(
      Provider<String> dummyProvider, Provider<AttendanceAttachmentViewModel> viewModelProvider) {
    return new AttendanceAttachmentBottomSheetFragment_MembersInjector(dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AttendanceAttachmentBottomSheetFragment instance) {
    // Both providers are read on each injectMembers call rather than in the constructor, so one
    // injector can fill several fragment instances.
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so a component can set the field directly with a view model it already holds; the field
   * is assigned as given, with no null check.
   */
  public static void injectViewModel(AttendanceAttachmentBottomSheetFragment instance,
      AttendanceAttachmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
