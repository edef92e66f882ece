/*
 * Fills an ExperiencesFragment from three providers: the Android injector goes through
 * DaggerFragment_MembersInjector, a string through BaseFragment_MembersInjector.injectSetDummy,
 * and the ExperiencesViewModel straight into the viewModel field. The providers are only stored at
 * construction and are read once each per injectMembers call.
 */
package com.dratelin.profile.experiences;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ExperiencesFragment_MembersInjector implements MembersInjector<ExperiencesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<ExperiencesViewModel> viewModelProvider;

  public ExperiencesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ExperiencesViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ExperiencesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ExperiencesViewModel> viewModelProvider) {
    return new ExperiencesFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ExperiencesFragment instance) {
    // Supertype members are set before the view model. A throw from a later provider leaves the
    // earlier ones in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is static, so a caller can set the view model without building this injector. A null
   * argument is stored unchanged.
   */
  public static void injectViewModel(ExperiencesFragment instance,
      ExperiencesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
