/*
 * Fills the injectable members of an AdminHomeFragment from five providers. injectMembers first
 * hands the Android injector and the two String values to the static helpers of
 * DaggerFragment_MembersInjector, BaseFragment_MembersInjector and
 * BaseBindingFragment_MembersInjector. It then sets the fragment's own viewModel and prefs fields.
 * The static injectViewModel and injectPrefs helpers can also be called alone to set a single
 * field.
 */
package com.dratelin.home.admin;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AdminHomeFragment_MembersInjector implements MembersInjector<AdminHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * dummyProvider and dummy4Provider both supply String, so only their position in the constructor
   * and in create tells them apart. Swapping those two arguments still compiles but routes each
   * value to the other setter.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummy4Provider;

  private final Provider<AdminHomeViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public AdminHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummy4Provider,
      Provider<AdminHomeViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummy4Provider = dummy4Provider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AdminHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummy4Provider,
      Provider<AdminHomeViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    return new AdminHomeFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummy4Provider, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(AdminHomeFragment instance) {
    // The base helpers run before this class's own fields are written, so viewModel and prefs are
    // the last members assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummy4Provider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModel(AdminHomeFragment instance, AdminHomeViewModel viewModel) {
    // This is a direct field write, so viewModel must be visible at package level in
    // AdminHomeFragment, and a null argument is stored unchecked.
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(AdminHomeFragment instance, Prefs prefs) {
    // The same direct write applies to prefs, with no null check.
    instance.prefs = prefs;
  }
}
