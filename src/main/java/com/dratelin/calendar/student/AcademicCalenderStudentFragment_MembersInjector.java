/*
 * Fills AcademicCalenderStudentFragment from three providers: the android injector and
 * dummyProvider's String go to the DaggerFragment and BaseFragment helpers, then viewModel is set,
 * so base-class members come first.
 */
package com.dratelin.calendar.student;

import com.dratelin.calendar.AcademicCalendarViewModel;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of AcademicCalenderStudentFragment, starting with those declared by its
 * superclasses.
 */
public final class AcademicCalenderStudentFragment_MembersInjector implements MembersInjector<AcademicCalenderStudentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<AcademicCalendarViewModel> viewModelProvider;

  /**
   * Holds providers, not values; each injectMembers call asks all three for a value.
   */
  public AcademicCalenderStudentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AcademicCalendarViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AcademicCalenderStudentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AcademicCalendarViewModel> viewModelProvider) {
    return new AcademicCalenderStudentFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AcademicCalenderStudentFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // The fragment's lazy adapter reads viewModel on first use, so the adapter must not be touched
    // before this line has run.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A lateinit var's backing field has the property's visibility, which lets this helper write
   * viewModel directly.
   */
  public static void injectViewModel(AcademicCalenderStudentFragment instance,
      AcademicCalendarViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
