/*
 * Fills the injectable fields of a CoursesPakistanClickerFragment from four providers. A caller
 * builds the injector through create or the constructor, then calls injectMembers for each
 * fragment instance. That call pulls one value from each provider and passes it to the matching
 * setter: first the two inherited from DaggerFragment and BaseFragment, then the fragment's own
 * viewModel and prefs fields. The static inject methods can also be used alone to set a single
 * field.
 */
package com.dratelin.pakistan_clicker.courses;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoursesPakistanClickerFragment_MembersInjector implements MembersInjector<CoursesPakistanClickerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<CoursesPakistanClickerViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public CoursesPakistanClickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<CoursesPakistanClickerViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CoursesPakistanClickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<CoursesPakistanClickerViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    return new CoursesPakistanClickerFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(CoursesPakistanClickerFragment instance) {
    // Inherited fields are filled before the fragment's own fields. Each provider's get runs once
    // per injectMembers call, so whether fragments share a view model or Prefs is decided by the
    // providers passed in.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModel(CoursesPakistanClickerFragment instance,
      CoursesPakistanClickerViewModel viewModel) {
    // Assigns the field directly, so viewModel must be visible from this package. Nothing here
    // checks the value for null.
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(CoursesPakistanClickerFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
