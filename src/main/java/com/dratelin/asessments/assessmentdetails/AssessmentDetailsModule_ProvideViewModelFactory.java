/*
 * Does the same job as the companion-based factory, except that it calls the static
 * AssessmentDetailsModule.provideViewModel, so it holds no module instance and needs only the
 * fragment and model factory providers.
 */
package com.dratelin.asessments.assessmentdetails;

import androidx.fragment.app.Fragment;

import com.dratelin.asessments.AssessmentsModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssessmentDetailsModule_ProvideViewModelFactory implements Factory<AssessmentDetailsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AssessmentsModelFactory> factoryProvider;

  public AssessmentDetailsModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AssessmentsModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AssessmentDetailsViewModel get() {
    // Each get() reads both providers anew and passes their values straight to the static
    // provideViewModel.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AssessmentDetailsModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AssessmentsModelFactory> factoryProvider) {
    return new AssessmentDetailsModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AssessmentDetailsViewModel provideViewModel(Fragment fragment,
      AssessmentsModelFactory factory) {
    // A null view model throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(AssessmentDetailsModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
