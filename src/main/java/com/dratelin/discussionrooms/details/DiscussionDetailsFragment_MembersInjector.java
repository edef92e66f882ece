/*
 * Fills a DiscussionDetailsFragment's injected members from four providers: first the members its
 * base classes declare, through DaggerFragment_MembersInjector and BaseFragment_MembersInjector,
 * then the fragment's own viewModel and prefs fields. The static injectViewModel and injectPrefs
 * assign those fields directly, so the fields must stay visible to this package. create only wraps
 * the constructor.
 */
package com.dratelin.discussionrooms.details;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DiscussionDetailsFragment_MembersInjector implements MembersInjector<DiscussionDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<DiscussionDetailsViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public DiscussionDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<DiscussionDetailsViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DiscussionDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<DiscussionDetailsViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    return new DiscussionDetailsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(DiscussionDetailsFragment instance) {
    // Base-class members go first, so they are set before the fragment's own fields are assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The String from dummyProvider is handed to BaseFragment_MembersInjector.injectSetDummy
    // rather than stored by this class.
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // The view-model provider is asked once per injectMembers call, so injecting the same fragment
    // twice requests a view model twice.
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModel(DiscussionDetailsFragment instance,
      DiscussionDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(DiscussionDetailsFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
