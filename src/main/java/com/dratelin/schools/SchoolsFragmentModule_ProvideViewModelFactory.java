/*
 * Supplies a SchoolsViewModel through the static SchoolsFragmentModule.provideViewModel, so it
 * holds no module instance. It keeps only the Fragment and SchoolsViewModelFactory providers.
 */
package com.dratelin.schools;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolsFragmentModule_ProvideViewModelFactory implements Factory<SchoolsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SchoolsViewModelFactory> factoryProvider;

  public SchoolsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<SchoolsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SchoolsViewModel get() {
    // Both providers are queried on each get(), the fragment first, in argument order.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static SchoolsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<SchoolsViewModelFactory> factoryProvider) {
    return new SchoolsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static SchoolsViewModel provideViewModel(Fragment fragment,
      SchoolsViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(SchoolsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
