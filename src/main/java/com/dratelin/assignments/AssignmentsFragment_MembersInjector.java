/*
 * Fills the injectable members of an AssignmentsFragment from four providers. injectMembers first
 * sets the Android injector through DaggerFragment's injector, then calls the setDummy member of
 * the base fragment with the provided String, and finally assigns prefs and viewModel directly.
 * The static injectPrefs and injectViewModel methods can be used on their own. Because they write
 * instance.prefs and instance.viewModel directly, those fields must be reachable from this
 * package.
 */
package com.dratelin.assignments;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AssignmentsFragment_MembersInjector implements MembersInjector<AssignmentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AssignmentsViewModel> viewModelProvider;

  public AssignmentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<Prefs> prefsProvider,
      Provider<AssignmentsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.prefsProvider = prefsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AssignmentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<Prefs> prefsProvider,
      Provider<AssignmentsViewModel> viewModelProvider) {
    return new AssignmentsFragment_MembersInjector(androidInjectorProvider, dummyProvider, prefsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AssignmentsFragment instance) {
    // The superclass members are set before this fragment's own fields, so the Android injector
    // and dummy value are already in place when prefs and viewModel are assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // Each provider is read once per injectMembers call, so injecting two fragments gives each
    // whatever its own provider call returns.
    injectPrefs(instance, prefsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPrefs(AssignmentsFragment instance, Prefs prefs) {
    // A plain field assignment with no null check: a null from the provider is stored as is.
    instance.prefs = prefs;
  }

  public static void injectViewModel(AssignmentsFragment instance, AssignmentsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
