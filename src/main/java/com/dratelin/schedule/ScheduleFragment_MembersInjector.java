/*
 * Fills the injected members of a ScheduleFragment from four providers. injectMembers reads each
 * provider once per call. It sets the superclass members first, the Android injector and then the
 * dummy string, and afterwards the fragment's own viewModel and prefs fields. The static inject
 * methods let each field be set on its own.
 */
package com.dratelin.schedule;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Its value goes to the base class through BaseFragment_MembersInjector.injectSetDummy, not to a
   * field of ScheduleFragment.
   */
  private final Provider<String> dummyProvider;

  private final Provider<ScheduleViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public ScheduleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ScheduleViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ScheduleViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    return new ScheduleFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // Superclass members are injected before the fragment's own fields, following the class
    // hierarchy from the top down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * The field is assigned directly, so ScheduleFragment.viewModel must be visible from this
   * package, that is, not private.
   */
  public static void injectViewModel(ScheduleFragment instance, ScheduleViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like viewModel, prefs is assigned directly and needs at least package visibility.
   */
  public static void injectPrefs(ScheduleFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
