/*
 * Supplies a CoursesPakistanClickerViewModel by calling the module companion's provideViewModel
 * with a fragment and a view-model factory taken from their providers. get pulls both dependencies
 * again on every call and keeps no result, so any reuse of a view model must come from the
 * companion method or from whatever scope wraps this provider.
 */
package com.dratelin.pakistan_clicker.courses;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoursesPakistanClickerModule_Companion_ProvideViewModelFactory implements Factory<CoursesPakistanClickerViewModel> {
  private final CoursesPakistanClickerModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<CoursesPakistanClickerViewModelFactory> factoryProvider;

  public CoursesPakistanClickerModule_Companion_ProvideViewModelFactory(
      CoursesPakistanClickerModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<CoursesPakistanClickerViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CoursesPakistanClickerViewModel get() {
    // Both providers are read in argument order, the fragment first and then the factory, before
    // the companion method runs.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CoursesPakistanClickerModule_Companion_ProvideViewModelFactory create(
      CoursesPakistanClickerModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<CoursesPakistanClickerViewModelFactory> factoryProvider) {
    return new CoursesPakistanClickerModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static CoursesPakistanClickerViewModel provideViewModel(
      CoursesPakistanClickerModule.Companion instance, Fragment fragment,
      CoursesPakistanClickerViewModelFactory factory) {
    // If the companion method returns null, checkNotNull throws a NullPointerException with this
    // message, so get never hands null to the fragment injector.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
