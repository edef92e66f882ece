/*
 * Fills a CourseDetailsFragment's injected members from four providers: it first runs the
 * DaggerFragment and BaseFragment injectors for the android injector and the dummyProvider string,
 * then assigns the view model and prefs. The fragment's fields are written directly, so viewModel
 * and prefs must stay visible to this package and non-final.
 */
package com.dratelin.courses.details;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CourseDetailsFragment_MembersInjector implements MembersInjector<CourseDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<CourseDetailsViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public CourseDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<CourseDetailsViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CourseDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<CourseDetailsViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    return new CourseDetailsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(CourseDetailsFragment instance) {
    // Parent members are set before this class's own, so base-class state is in place when the
    // view model and prefs arrive.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Static so a fragment's field can be set without building an injector; each call replaces any
   * earlier value.
   */
  public static void injectViewModel(CourseDetailsFragment instance,
      CourseDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like injectViewModel, writes the field directly and overwrites whatever was there.
   */
  public static void injectPrefs(CourseDetailsFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
