/*
 * Builds a TripLogAdapter each time get is called. It pulls a TripLogViewModel from the injected
 * provider and hands it to TripLogModule.Companion's provideTripLogAdapter. The static create
 * method wraps the two dependencies in a factory, while the static provideTripLogAdapter lets a
 * caller that already holds a view model skip the factory object.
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
public final class TripLogModule_Companion_ProvideTripLogAdapterFactory implements Factory<TripLogAdapter> {
  private final TripLogModule.Companion module;

  private final Provider<TripLogViewModel> tripLogViewModelProvider;

  public TripLogModule_Companion_ProvideTripLogAdapterFactory(TripLogModule.Companion module,
      Provider<TripLogViewModel> tripLogViewModelProvider) {
    this.module = module;
    this.tripLogViewModelProvider = tripLogViewModelProvider;
  }

  @Override
  public TripLogAdapter get() {
    return provideTripLogAdapter(module, tripLogViewModelProvider.get());
  }

  public static TripLogModule_Companion_ProvideTripLogAdapterFactory create(
      TripLogModule.Companion module, Provider<TripLogViewModel> tripLogViewModelProvider) {
    return new TripLogModule_Companion_ProvideTripLogAdapterFactory(module, tripLogViewModelProvider);
  }

  public static TripLogAdapter provideTripLogAdapter(TripLogModule.Companion instance,
      TripLogViewModel tripLogViewModel) {
    // A null result from the module raises a NullPointerException carrying this message, so no
    // caller ever receives a null adapter.
    return Preconditions.checkNotNull(instance.provideTripLogAdapter(tripLogViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
