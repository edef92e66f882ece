/*
 * Supplies a CoursesPakistanClickerViewModel through the static
 * CoursesPakistanClickerModule.provideViewModel, which needs no module instance. get draws a
 * fragment and a view-model factory from their providers on each call and caches nothing. A null
 * result is rejected rather than returned.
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
public final class CoursesPakistanClickerModule_ProvideViewModelFactory implements Factory<CoursesPakistanClickerViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CoursesPakistanClickerViewModelFactory> factoryProvider;

  public CoursesPakistanClickerModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<CoursesPakistanClickerViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CoursesPakistanClickerViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static CoursesPakistanClickerModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<CoursesPakistanClickerViewModelFactory> factoryProvider) {
    return new CoursesPakistanClickerModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static CoursesPakistanClickerViewModel provideViewModel(Fragment fragment,
      CoursesPakistanClickerViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException with this message, so a
    // non-null view model is the only possible return.
    return Preconditions.checkNotNull(CoursesPakistanClickerModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
