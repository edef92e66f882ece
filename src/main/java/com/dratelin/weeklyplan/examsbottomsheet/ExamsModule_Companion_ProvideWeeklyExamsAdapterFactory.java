/*
 * Supplies a WeeklyExamsAdapter by calling provideWeeklyExamsAdapter on a Companion module
 * instance with the Fragment from fragmentProvider. get resolves the fragment and calls the module
 * on every call, and nothing is cached here. The static method takes the module as a parameter, so
 * it can be used without a factory instance.
 */
package com.dratelin.weeklyplan.examsbottomsheet;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamsModule_Companion_ProvideWeeklyExamsAdapterFactory
    implements
        Factory<WeeklyExamsAdapter> {
  private final ExamsModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public ExamsModule_Companion_ProvideWeeklyExamsAdapterFactory(
      ExamsModule.Companion module,
      Provider<Fragment> fragmentProvider
  ) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WeeklyExamsAdapter get() {
    // A fresh fragmentProvider.get() on each call, so the adapter is built for whichever fragment
    // the provider returns at that moment.
    return provideWeeklyExamsAdapter(module, fragmentProvider.get());
  }

  public static ExamsModule_Companion_ProvideWeeklyExamsAdapterFactory create(
      ExamsModule.Companion module,
      Provider<Fragment> fragmentProvider) {
    return new ExamsModule_Companion_ProvideWeeklyExamsAdapterFactory(module, fragmentProvider);
  }

  public static WeeklyExamsAdapter provideWeeklyExamsAdapter(
      ExamsModule.Companion instance, Fragment fragment) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive a null adapter.
    return Preconditions.checkNotNull(instance.provideWeeklyExamsAdapter(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
