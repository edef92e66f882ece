/*
 * Yields a CourseDetailsViewModel by taking a fragment and a CourseDetailsViewModelFactory from
 * providers and handing them to the static CourseDetailsFragmentModule.provideViewModel, so unlike
 * the companion variant no module instance is stored.
 */
package com.dratelin.courses.details;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailsFragmentModule_ProvideViewModelFactory implements Factory<CourseDetailsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CourseDetailsViewModelFactory> factoryProvider;

  public CourseDetailsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<CourseDetailsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CourseDetailsViewModel get() {
    // Both providers are queried on each call; no result is cached here.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static CourseDetailsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<CourseDetailsViewModelFactory> factoryProvider) {
    return new CourseDetailsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static CourseDetailsViewModel provideViewModel(Fragment fragment,
      CourseDetailsViewModelFactory factory) {
    // A null view model from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(CourseDetailsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
