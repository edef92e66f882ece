/*
 * Fills the injectable members of an AssessmentsDetailsFragment in a fixed order: first the
 * Android injector through DaggerFragment, then the String set through BaseFragment's
 * injectSetDummy, then the String set through BaseBindingFragment's injectSetDummy4, and last the
 * AssessmentDetailsViewModel. Each provider is read once per injectMembers call.
 */
package com.dratelin.asessments.assessmentdetails;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AssessmentsDetailsFragment_MembersInjector implements MembersInjector<AssessmentsDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<AssessmentDetailsViewModel> viewModelProvider;

  public AssessmentsDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<AssessmentDetailsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AssessmentsDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<AssessmentDetailsViewModel> viewModelProvider) {
    return new AssessmentsDetailsFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(AssessmentsDetailsFragment instance) {
    // Superclass members are injected before this class's own viewModel field, so the base-class
    // setters have already run when viewModel is assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AssessmentsDetailsFragment instance,
      AssessmentDetailsViewModel viewModel) {
    // This is a direct field write with no setter, so viewModel must stay non-private for this
    // assignment to compile. It replaces any existing value.
    instance.viewModel = viewModel;
  }
}
