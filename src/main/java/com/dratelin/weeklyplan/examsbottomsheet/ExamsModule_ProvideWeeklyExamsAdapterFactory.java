/*
 * Supplies a WeeklyExamsAdapter through the static ExamsModule.provideWeeklyExamsAdapter, passing
 * it the Fragment from fragmentProvider. No module instance is needed. Every get call fetches the
 * fragment again and calls the module method again.
 */
package com.dratelin.weeklyplan.examsbottomsheet;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamsModule_ProvideWeeklyExamsAdapterFactory
    implements
        Factory<WeeklyExamsAdapter> {
  private final Provider<Fragment> fragmentProvider;

  public ExamsModule_ProvideWeeklyExamsAdapterFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WeeklyExamsAdapter get() {
    // No caching happens here, so any scoping has to come from whoever wraps this factory.
    return provideWeeklyExamsAdapter(fragmentProvider.get());
  }

  public static ExamsModule_ProvideWeeklyExamsAdapterFactory create(Provider<Fragment> fragmentProvider) {
    return new ExamsModule_ProvideWeeklyExamsAdapterFactory(fragmentProvider);
  }

  public static WeeklyExamsAdapter provideWeeklyExamsAdapter(Fragment fragment) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // rather than returning null.
    return Preconditions.checkNotNull(ExamsModule.provideWeeklyExamsAdapter(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
