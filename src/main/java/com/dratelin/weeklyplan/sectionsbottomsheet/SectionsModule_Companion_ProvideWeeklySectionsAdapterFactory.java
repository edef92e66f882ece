/*
 * Supplies a WeeklySectionsAdapter by calling provideWeeklySectionsAdapter on a held
 * SectionsModule.Companion with the Fragment from fragmentProvider. The factory stores the module
 * and the provider unchanged. Each get call resolves the fragment and calls the module again, with
 * no caching. The static helper accepts the module explicitly, so it works without a factory.
 */
package com.dratelin.weeklyplan.sectionsbottomsheet;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SectionsModule_Companion_ProvideWeeklySectionsAdapterFactory
    implements
        Factory<WeeklySectionsAdapter> {
  private final SectionsModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public SectionsModule_Companion_ProvideWeeklySectionsAdapterFactory(
      SectionsModule.Companion module,
      Provider<Fragment> fragmentProvider
  ) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WeeklySectionsAdapter get() {
    // The fragment is looked up at call time rather than at construction, so the provider decides
    // which fragment is used.
    return provideWeeklySectionsAdapter(module, fragmentProvider.get());
  }

  public static SectionsModule_Companion_ProvideWeeklySectionsAdapterFactory create(
      SectionsModule.Companion module,
      Provider<Fragment> fragmentProvider) {
    return new SectionsModule_Companion_ProvideWeeklySectionsAdapterFactory(module, fragmentProvider);
  }

  public static WeeklySectionsAdapter provideWeeklySectionsAdapter(
      SectionsModule.Companion instance, Fragment fragment) {
    // A null result from the module triggers a NullPointerException carrying this message, so get
    // never returns null.
    return Preconditions.checkNotNull(instance.provideWeeklySectionsAdapter(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
