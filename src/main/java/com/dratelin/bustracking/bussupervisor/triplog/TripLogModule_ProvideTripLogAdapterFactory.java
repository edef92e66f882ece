/*
 * Yields a TripLogAdapter by fetching a TripLogViewModel from its provider and calling the static
 * TripLogModule.provideTripLogAdapter, so unlike the companion variant no module instance is
 * stored. create wraps the provider, and the static helper makes the same call for a view model
 * already in hand.
 */
package com.dratelin.bustracking.bussupervisor.triplog;

import com.dratelin.bustracking.teacherbussupervisor.triplog.TripLogAdapter;
import com.dratelin.bustracking.teacherbussupervisor.triplog.TripLogViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripLogModule_ProvideTripLogAdapterFactory implements Factory<TripLogAdapter> {
  private final Provider<TripLogViewModel> tripLogViewModelProvider;

  public TripLogModule_ProvideTripLogAdapterFactory(
      Provider<TripLogViewModel> tripLogViewModelProvider) {
    this.tripLogViewModelProvider = tripLogViewModelProvider;
  }

  @Override
  public TripLogAdapter get() {
    return provideTripLogAdapter(tripLogViewModelProvider.get());
  }

  public static TripLogModule_ProvideTripLogAdapterFactory create(
      Provider<TripLogViewModel> tripLogViewModelProvider) {
    return new TripLogModule_ProvideTripLogAdapterFactory(tripLogViewModelProvider);
  }

  public static TripLogAdapter provideTripLogAdapter(TripLogViewModel tripLogViewModel) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(TripLogModule.provideTripLogAdapter(tripLogViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
