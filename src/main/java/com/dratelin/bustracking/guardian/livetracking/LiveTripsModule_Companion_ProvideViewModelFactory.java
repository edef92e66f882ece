/*
 * Supplies a LiveTripsViewModel by handing a Fragment and a LiveTripsViewModelFactory from their
 * providers to provideViewModel on a held LiveTripsModule.Companion instance. create stores the
 * module and the two providers, and get() does the resolving. The static provideViewModel makes
 * the same call for callers that already hold the arguments.
 */
package com.dratelin.bustracking.guardian.livetracking;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveTripsModule_Companion_ProvideViewModelFactory implements Factory<LiveTripsViewModel> {
  private final LiveTripsModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<LiveTripsViewModelFactory> factoryProvider;

  public LiveTripsModule_Companion_ProvideViewModelFactory(LiveTripsModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<LiveTripsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LiveTripsViewModel get() {
    // The fragment is resolved before the factory, again on each call, and no result is cached
    // here.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LiveTripsModule_Companion_ProvideViewModelFactory create(
      LiveTripsModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<LiveTripsViewModelFactory> factoryProvider) {
    return new LiveTripsModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static LiveTripsViewModel provideViewModel(LiveTripsModule.Companion instance,
      Fragment fragment, LiveTripsViewModelFactory factory) {
    // A null view model is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
