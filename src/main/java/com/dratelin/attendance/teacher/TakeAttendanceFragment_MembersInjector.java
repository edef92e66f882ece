/*
 * Injects TakeAttendanceFragment by taking one value from each of four providers and handing them
 * down the class chain. The Android injector goes first through DaggerFragment's injector, then
 * the dummy string through BaseFragment's, then the view model and Prefs through the two static
 * methods here. Each injectMembers call calls get on every provider again, so what the fragment
 * receives depends on each provider's own scoping. The static injectors write the fragment's
 * fields directly, so those fields must stay visible to this package.
 */
package com.dratelin.attendance.teacher;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of TakeAttendanceFragment, starting with those declared by its
 * superclasses.
 */
public final class TakeAttendanceFragment_MembersInjector implements MembersInjector<TakeAttendanceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<TakeAttendanceViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public TakeAttendanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<TakeAttendanceViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor with the four providers.
   */
  public static MembersInjector<TakeAttendanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<TakeAttendanceViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    return new TakeAttendanceFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(TakeAttendanceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Can be called on its own to set only the view model field, without touching the other injected
   * members.
   */
  public static void injectViewModel(TakeAttendanceFragment instance,
      TakeAttendanceViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(TakeAttendanceFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
