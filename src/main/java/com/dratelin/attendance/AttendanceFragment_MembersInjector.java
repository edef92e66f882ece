/*
 * Each injectMembers call asks each of the three providers once and passes the values to the
 * matching static inject methods: DaggerFragment's android injector, BaseFragment's setDummy, then
 * this class's viewModel setter.
 */
package com.dratelin.attendance;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of AttendanceFragment, starting with those declared by its
 * superclasses.
 */
public final class AttendanceFragment_MembersInjector implements MembersInjector<AttendanceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<AttendanceViewModel> viewModelProvider;

  public AttendanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AttendanceViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AttendanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AttendanceViewModel> viewModelProvider) {
    return new AttendanceFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AttendanceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // The view model is taken from its provider only here, after both superclass fields are set.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so a component can set the field directly; assigning instance.viewModel from this
   * package needs the field not to be private.
   */
  public static void injectViewModel(AttendanceFragment instance,
      AttendanceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
