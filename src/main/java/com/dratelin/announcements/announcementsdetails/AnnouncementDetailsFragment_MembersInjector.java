/*
 * Fills the injectable members of an AnnouncementDetailsFragment from three providers held since
 * construction: a DispatchingAndroidInjector, a String and an AnnouncementDetailsViewModel.
 * Neither create nor the constructor fetches anything; injectMembers asks each provider for a
 * value on every call and passes it to a per-member static setter. The setters run in a fixed
 * order: the DaggerFragment injector first, then the BaseFragment String setter, then this class's
 * own viewModel field.
 */
package com.dratelin.announcements.announcementsdetails;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnouncementDetailsFragment_MembersInjector implements MembersInjector<AnnouncementDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<AnnouncementDetailsViewModel> viewModelProvider;

  public AnnouncementDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AnnouncementDetailsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AnnouncementDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AnnouncementDetailsViewModel> viewModelProvider) {
    return new AnnouncementDetailsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AnnouncementDetailsFragment instance) {
    // The setters start with the DaggerFragment superclass members, then BaseFragment, then the
    // fragment's own field, so values from superclasses are in place before the view model is
    // assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AnnouncementDetailsFragment instance,
      AnnouncementDetailsViewModel viewModel) {
    // Assigns the field directly rather than through a setter, so viewModel must stay visible to
    // this package; making it private would break this line.
    instance.viewModel = viewModel;
  }
}
