/*
 * Supplies a LiveTripsViewModel by passing the Fragment and LiveTripsViewModelFactory from its two
 * providers to the static LiveTripsModule.provideViewModel. Unlike the Companion variant, it holds
 * no module instance.
 */
package com.dratelin.bustracking.guardian.livetracking;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveTripsModule_ProvideViewModelFactory implements Factory<LiveTripsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<LiveTripsViewModelFactory> factoryProvider;

  public LiveTripsModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<LiveTripsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LiveTripsViewModel get() {
    // Both providers are queried on every call, fragment first, and no result is kept.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static LiveTripsModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<LiveTripsViewModelFactory> factoryProvider) {
    return new LiveTripsModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static LiveTripsViewModel provideViewModel(Fragment fragment,
      LiveTripsViewModelFactory factory) {
    // A null return fails here with a NullPointerException and this message instead of being
    // injected.
    return Preconditions.checkNotNull(LiveTripsModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
