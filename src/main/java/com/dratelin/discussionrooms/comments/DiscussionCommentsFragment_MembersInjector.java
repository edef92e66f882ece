/*
 * Fills the injectable members of a DiscussionCommentsFragment from four providers. injectMembers
 * first runs the DaggerFragment and BaseFragment injectors for the inherited android injector and
 * the dummy string. It then sets this fragment's own viewModel and prefs fields. The static inject
 * methods let other injectors set single members.
 */
package com.dratelin.discussionrooms.comments;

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
public final class DiscussionCommentsFragment_MembersInjector implements MembersInjector<DiscussionCommentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // String provider whose value is handed to BaseFragment_MembersInjector.injectSetDummy.
  private final Provider<String> dummyProvider;

  private final Provider<DiscussionCommentsViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public DiscussionCommentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<DiscussionCommentsViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DiscussionCommentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<DiscussionCommentsViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    return new DiscussionCommentsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(DiscussionCommentsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModel(DiscussionCommentsFragment instance,
      DiscussionCommentsViewModel viewModel) {
    // Direct field assignment means viewModel, like prefs, must stay visible to this package;
    // making either private would stop this line compiling.
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(DiscussionCommentsFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
