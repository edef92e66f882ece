/*
 * Supplies a LiveTripsAdapter by taking a LiveTripsViewModel from its provider and passing it to
 * provideLiveTripsAdapter on a LiveTripsModule.Companion instance held from construction. create
 * wraps the module and the provider. The static provideLiveTripsAdapter makes the call and the
 * null check without any provider.
 */
package com.dratelin.bustracking.guardian.livetracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveTripsModule_Companion_ProvideLiveTripsAdapterFactory implements Factory<LiveTripsAdapter> {
  private final LiveTripsModule.Companion module;

  private final Provider<LiveTripsViewModel> tripsViewModelProvider;

  public LiveTripsModule_Companion_ProvideLiveTripsAdapterFactory(
      LiveTripsModule.Companion module, Provider<LiveTripsViewModel> tripsViewModelProvider) {
    this.module = module;
    this.tripsViewModelProvider = tripsViewModelProvider;
  }

  @Override
  public LiveTripsAdapter get() {
    // Resolves the view model on every call and keeps no cached adapter.
    return provideLiveTripsAdapter(module, tripsViewModelProvider.get());
  }

  public static LiveTripsModule_Companion_ProvideLiveTripsAdapterFactory create(
      LiveTripsModule.Companion module, Provider<LiveTripsViewModel> tripsViewModelProvider) {
    return new LiveTripsModule_Companion_ProvideLiveTripsAdapterFactory(module, tripsViewModelProvider);
  }

  public static LiveTripsAdapter provideLiveTripsAdapter(LiveTripsModule.Companion instance,
      LiveTripsViewModel tripsViewModel) {
    // A null from the module method turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLiveTripsAdapter(tripsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
