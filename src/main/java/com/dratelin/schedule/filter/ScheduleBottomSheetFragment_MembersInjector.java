/*
 * Dagger member injection for the schedule filter bottom sheet: injectMembers pulls one value from
 * each of three providers and writes it into the fragment. The two String values go through the
 * base classes' own injectors, injectSetDummy and injectSetDummy7, and the view model is assigned
 * directly to the fragment's viewModel field.
 */
package com.dratelin.schedule.filter;

import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable members of ScheduleBottomSheetFragment, base classes first.
 */
public final class ScheduleBottomSheetFragment_MembersInjector implements MembersInjector<ScheduleBottomSheetFragment> {
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<ScheduleBottomSheetViewModel> viewModelProvider;

  public ScheduleBottomSheetFragment_MembersInjector(Provider<String> dummyProvider,
      Provider<String> dummyProvider2, Provider<ScheduleBottomSheetViewModel> viewModelProvider) {
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ScheduleBottomSheetFragment> create(Provider<String> dummyProvider,
      Provider<String> dummyProvider2, Provider<ScheduleBottomSheetViewModel> viewModelProvider) {
    return new ScheduleBottomSheetFragment_MembersInjector(dummyProvider, dummyProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(ScheduleBottomSheetFragment instance) {
    // Each provider is asked exactly once per injectMembers call, and the value it returns at that
    // moment is what the fragment keeps.
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBottomSheetDialogBindingFragment_MembersInjector.injectSetDummy7(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel in ScheduleBottomSheetFragment must be visible to
   * this package rather than private.
   */
  public static void injectViewModel(ScheduleBottomSheetFragment instance, ScheduleBottomSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
