/*
 * Produces a CourseDetailsViewModel by fetching a fragment and a CourseDetailsViewModelFactory
 * from their providers and passing both to the module companion's provideViewModel. Each get call
 * queries the providers anew, so whether values are shared depends on those providers.
 */
package com.dratelin.courses.details;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailsFragmentModule_Companion_ProvideViewModelFactory implements Factory<CourseDetailsViewModel> {
  private final CourseDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<CourseDetailsViewModelFactory> factoryProvider;

  public CourseDetailsFragmentModule_Companion_ProvideViewModelFactory(
      CourseDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<CourseDetailsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CourseDetailsViewModel get() {
    // Both providers are asked on every call; nothing is cached in this class.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CourseDetailsFragmentModule_Companion_ProvideViewModelFactory create(
      CourseDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<CourseDetailsViewModelFactory> factoryProvider) {
    return new CourseDetailsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static CourseDetailsViewModel provideViewModel(CourseDetailsFragmentModule.Companion instance,
      Fragment fragment, CourseDetailsViewModelFactory factory) {
    // A null result from the module throws a NullPointerException with this message instead of
    // being injected; being public and static, the same check applies when callers supply the
    // arguments directly.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
