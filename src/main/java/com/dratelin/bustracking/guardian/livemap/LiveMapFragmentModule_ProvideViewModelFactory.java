/*
 * Supplies a LiveMapViewModel by passing the Fragment and LiveMapViewModelFactory from its two
 * providers to the static LiveMapFragmentModule.provideViewModel, so no module instance is needed.
 */
package com.dratelin.bustracking.guardian.livemap;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveMapFragmentModule_ProvideViewModelFactory implements Factory<LiveMapViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<LiveMapViewModelFactory> factoryProvider;

  public LiveMapFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<LiveMapViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LiveMapViewModel get() {
    // The fragment is resolved before the factory on every call, and nothing is cached here.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static LiveMapFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<LiveMapViewModelFactory> factoryProvider) {
    return new LiveMapFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static LiveMapViewModel provideViewModel(Fragment fragment, LiveMapViewModelFactory factory) {
    // A null result throws a NullPointerException carrying this message rather than being
    // returned.
    return Preconditions.checkNotNull(LiveMapFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
