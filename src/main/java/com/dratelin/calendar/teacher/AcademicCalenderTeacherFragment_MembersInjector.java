/*
 * Injects AcademicCalenderTeacherFragment from five providers. The android injector and
 * dummyProvider's String go to the DaggerFragment and BaseFragment helpers, then viewModel,
 * adapter and prefs are written directly, so base-class members are set before the subclass's.
 */
package com.dratelin.calendar.teacher;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of AcademicCalenderTeacherFragment, base classes first.
 */
public final class AcademicCalenderTeacherFragment_MembersInjector implements MembersInjector<AcademicCalenderTeacherFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<AcademicCalenderTeacherViewModel> viewModelProvider;

  /**
   * The adapter comes from its own provider, so the fragment does not build it; each injection
   * fetches one from adapterProvider.
   */
  private final Provider<AcademicCalenderTeacherAdapter> adapterProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Takes providers rather than values; create passes them in the same order, and each
   * injectMembers call asks every one for a value.
   */
  public AcademicCalenderTeacherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AcademicCalenderTeacherViewModel> viewModelProvider,
      Provider<AcademicCalenderTeacherAdapter> adapterProvider, Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AcademicCalenderTeacherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AcademicCalenderTeacherViewModel> viewModelProvider,
      Provider<AcademicCalenderTeacherAdapter> adapterProvider, Provider<Prefs> prefsProvider) {
    return new AcademicCalenderTeacherFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, adapterProvider, prefsProvider);
  }

  @Override
  public void injectMembers(AcademicCalenderTeacherFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Each helper writes one field directly, so viewModel, adapter and prefs must be visible to this
   * package; no provider is called inside these helpers.
   */
  public static void injectViewModel(AcademicCalenderTeacherFragment instance, AcademicCalenderTeacherViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(AcademicCalenderTeacherFragment instance, AcademicCalenderTeacherAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPrefs(AcademicCalenderTeacherFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
