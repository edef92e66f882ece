/*
 * Fills an AddEventFragment's injected fields from six providers. injectMembers hands values to
 * each ancestor's injector helper, from DaggerFragment through BaseFragment, BaseBindingFragment
 * and BaseValidationFragment. It then sets the fragment's own viewModel and prefs, so base-class
 * members are set first. Every provider is asked for a value on each call.
 */
package com.dratelin.calendar.add;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of AddEventFragment, base classes first.
 */
public final class AddEventFragment_MembersInjector implements MembersInjector<AddEventFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  private final Provider<AddEventViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Takes the android injector, the three String providers for the base classes, then the view
   * model and prefs; create passes them through in the same order.
   */
  public AddEventFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2, Provider<String> dummyProvider3,
      Provider<AddEventViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AddEventFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2, Provider<String> dummyProvider3,
      Provider<AddEventViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    return new AddEventFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(AddEventFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // dummyProvider, dummyProvider2 and dummyProvider3 go to BaseFragment, BaseBindingFragment and
    // BaseValidationFragment in that order; all three are String providers, so a mix-up would
    // still compile.
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, dummyProvider3.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Writes the field directly, so viewModel and prefs must be visible to this package in
   * AddEventFragment.
   */
  public static void injectViewModel(AddEventFragment instance, AddEventViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(AddEventFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
