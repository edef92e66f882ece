/*
 * Fills the injected members of a PublicProfileActivity from four providers held since
 * construction. Each injectMembers call runs get once on every provider and hands the values over
 * in a fixed order. The Android injector goes to the DaggerAppCompatActivity setter, then one
 * string each to the BaseActivity and BaseToolbarActivity setters, and the view model to the
 * activity's own field last. Whether instances are shared between calls depends only on the
 * providers passed in.
 */
package com.dratelin.profile.publicprofile;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PublicProfileActivity_MembersInjector implements MembersInjector<PublicProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Both string providers have the same type and are told apart only by position, so swapping them
   * in create would swap which base-class setter gets which value.
   */
  private final Provider<String> stringProvider;

  private final Provider<String> stringProvider2;

  private final Provider<PublicProfileViewModel> viewModelProvider;

  public PublicProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> stringProvider, Provider<String> stringProvider2,
      Provider<PublicProfileViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.stringProvider = stringProvider;
    this.stringProvider2 = stringProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PublicProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> stringProvider, Provider<String> stringProvider2,
      Provider<PublicProfileViewModel> viewModelProvider) {
    // A static entry point that builds the injector from the same four providers the constructor
    // takes, in the same order.
    return new PublicProfileActivity_MembersInjector(androidInjectorProvider, stringProvider, stringProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(PublicProfileActivity instance) {
    // Members of the superclasses are set first, so the activity's own viewModel field is assigned
    // only after every base-class setter has run.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, stringProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, stringProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A plain field assignment with no check, so a null viewModel argument is stored as null.
   */
  public static void injectViewModel(PublicProfileActivity instance, PublicProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
