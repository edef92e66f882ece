/*
 * Supplies a LiveTripsAdapter by resolving a LiveTripsViewModel from its single provider and
 * passing it to the static LiveTripsModule.provideLiveTripsAdapter, so no module instance is
 * needed.
 */
package com.dratelin.bustracking.guardian.livetracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveTripsModule_ProvideLiveTripsAdapterFactory implements Factory<LiveTripsAdapter> {
  private final Provider<LiveTripsViewModel> tripsViewModelProvider;

  public LiveTripsModule_ProvideLiveTripsAdapterFactory(
      Provider<LiveTripsViewModel> tripsViewModelProvider) {
    this.tripsViewModelProvider = tripsViewModelProvider;
  }

  @Override
  public LiveTripsAdapter get() {
    // Every get() makes a new view model lookup and a new module call, and nothing is cached.
    return provideLiveTripsAdapter(tripsViewModelProvider.get());
  }

  public static LiveTripsModule_ProvideLiveTripsAdapterFactory create(
      Provider<LiveTripsViewModel> tripsViewModelProvider) {
    return new LiveTripsModule_ProvideLiveTripsAdapterFactory(tripsViewModelProvider);
  }

  public static LiveTripsAdapter provideLiveTripsAdapter(LiveTripsViewModel tripsViewModel) {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(LiveTripsModule.provideLiveTripsAdapter(tripsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
