/*
 * Builds AssessmentDetailsViewModel instances for Dagger by handing a fragment and an
 * AssessmentsModelFactory to provideViewModel on the held AssessmentDetailsModule.Companion. get()
 * reads both providers on every call, then the static provideViewModel makes the module call and
 * refuses a null result.
 */
package com.dratelin.asessments.assessmentdetails;

import androidx.fragment.app.Fragment;

import com.dratelin.asessments.AssessmentsModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssessmentDetailsModule_Companion_ProvideViewModelFactory implements Factory<AssessmentDetailsViewModel> {
  private final AssessmentDetailsModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AssessmentsModelFactory> factoryProvider;

  public AssessmentDetailsModule_Companion_ProvideViewModelFactory(
      AssessmentDetailsModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AssessmentsModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AssessmentDetailsViewModel get() {
    // Both providers are read anew on each call, so how many view models exist depends on how
    // those providers and this factory are scoped.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AssessmentDetailsModule_Companion_ProvideViewModelFactory create(
      AssessmentDetailsModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AssessmentsModelFactory> factoryProvider) {
    return new AssessmentDetailsModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AssessmentDetailsViewModel provideViewModel(AssessmentDetailsModule.Companion instance,
      Fragment fragment, AssessmentsModelFactory factory) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
