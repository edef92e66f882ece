/*
 * Supplies a WeeklySectionsAdapter through the static SectionsModule.provideWeeklySectionsAdapter,
 * using the Fragment from fragmentProvider. No module instance is held. Every get call resolves
 * the fragment and calls the module method again.
 */
package com.dratelin.weeklyplan.sectionsbottomsheet;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SectionsModule_ProvideWeeklySectionsAdapterFactory
    implements
        Factory<WeeklySectionsAdapter> {
  private final Provider<Fragment> fragmentProvider;

  public SectionsModule_ProvideWeeklySectionsAdapterFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WeeklySectionsAdapter get() {
    // Nothing is cached, so repeated get calls repeat the module call.
    return provideWeeklySectionsAdapter(fragmentProvider.get());
  }

  public static SectionsModule_ProvideWeeklySectionsAdapterFactory create(Provider<Fragment> fragmentProvider) {
    return new SectionsModule_ProvideWeeklySectionsAdapterFactory(fragmentProvider);
  }

  public static WeeklySectionsAdapter provideWeeklySectionsAdapter(Fragment fragment) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below instead of passing null on.
    return Preconditions.checkNotNull(SectionsModule.provideWeeklySectionsAdapter(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
