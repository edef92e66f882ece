/*
 * A Dagger Factory that supplies a WeeklyPlanViewModel. On each get() it pulls a Fragment and a
 * WeeklyPlanViewModelFactory from their providers and passes them to provideViewModel on the
 * module's Companion instance. The static create and provideViewModel methods let callers build
 * the factory, or call the provider method directly, without going through get().
 */
package com.dratelin.weeklyplan;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklyPlanFragmentModule_Companion_ProvideViewModelFactory implements Factory<WeeklyPlanViewModel> {
  private final WeeklyPlanFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<WeeklyPlanViewModelFactory> factoryProvider;

  public WeeklyPlanFragmentModule_Companion_ProvideViewModelFactory(
      WeeklyPlanFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<WeeklyPlanViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WeeklyPlanViewModel get() {
    // Both providers are asked on every call, fragment first. Nothing is cached here, so whether
    // the same view model comes back depends on how those providers are scoped.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static WeeklyPlanFragmentModule_Companion_ProvideViewModelFactory create(
      WeeklyPlanFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<WeeklyPlanViewModelFactory> factoryProvider) {
    return new WeeklyPlanFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static WeeklyPlanViewModel provideViewModel(WeeklyPlanFragmentModule.Companion instance,
      Fragment fragment, WeeklyPlanViewModelFactory factory) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // companion method returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
