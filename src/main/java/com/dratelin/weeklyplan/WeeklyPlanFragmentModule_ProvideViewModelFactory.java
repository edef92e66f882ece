/*
 * A Dagger Factory that builds a WeeklyPlanViewModel by resolving a Fragment and a
 * WeeklyPlanViewModelFactory and passing them to the static
 * WeeklyPlanFragmentModule.provideViewModel. Because it calls the static method, it holds no
 * module instance, unlike the Companion variant.
 */
package com.dratelin.weeklyplan;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklyPlanFragmentModule_ProvideViewModelFactory implements Factory<WeeklyPlanViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<WeeklyPlanViewModelFactory> factoryProvider;

  public WeeklyPlanFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<WeeklyPlanViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WeeklyPlanViewModel get() {
    // Both providers are resolved on each get(); no instance is kept between calls.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static WeeklyPlanFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<WeeklyPlanViewModelFactory> factoryProvider) {
    return new WeeklyPlanFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static WeeklyPlanViewModel provideViewModel(Fragment fragment,
      WeeklyPlanViewModelFactory factory) {
    // If the static module method returns null, a NullPointerException is thrown with this
    // message.
    return Preconditions.checkNotNull(WeeklyPlanFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
