/*
 * Fills three members of an EducationFragment from providers: the Android injector through
 * DaggerFragment_MembersInjector, a string through BaseFragment_MembersInjector.injectSetDummy,
 * and the view model by direct field assignment. The providers are stored at construction and read
 * only when injectMembers runs, once each per call and in a fixed order.
 */
package com.dratelin.profile.education;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EducationFragment_MembersInjector implements MembersInjector<EducationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<EducationViewModel> viewModelProvider;

  public EducationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<EducationViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EducationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<EducationViewModel> viewModelProvider) {
    return new EducationFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EducationFragment instance) {
    // Supertype members go first. If a later provider throws, the earlier members stay set and
    // viewModel keeps its old value.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must be visible to this package. A null argument is
   * stored as is.
   */
  public static void injectViewModel(EducationFragment instance, EducationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
