/*
 * Builds a LiveTripsViewModelFactory by passing a BusSupervisorRepository from its provider into
 * the factory's constructor. get() resolves the repository and constructs a new
 * LiveTripsViewModelFactory on each call. newInstance does the construction alone when a
 * repository is already at hand.
 */
package com.dratelin.bustracking.guardian.livetracking;

import com.dratelin.data.repositories.trip.BusSupervisorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTripsViewModelFactory_Factory implements Factory<LiveTripsViewModelFactory> {
  /**
   * The declared type, BusSupervisorRepository, decides which binding is resolved, whatever the
   * field is called.
   */
  private final Provider<BusSupervisorRepository> busTrackingRepositoryProvider;

  public LiveTripsViewModelFactory_Factory(
      Provider<BusSupervisorRepository> busTrackingRepositoryProvider) {
    this.busTrackingRepositoryProvider = busTrackingRepositoryProvider;
  }

  @Override
  public LiveTripsViewModelFactory get() {
    return newInstance(busTrackingRepositoryProvider.get());
  }

  public static LiveTripsViewModelFactory_Factory create(
      Provider<BusSupervisorRepository> busTrackingRepositoryProvider) {
    return new LiveTripsViewModelFactory_Factory(busTrackingRepositoryProvider);
  }

  public static LiveTripsViewModelFactory newInstance(BusSupervisorRepository busTrackingRepository) {
    return new LiveTripsViewModelFactory(busTrackingRepository);
  }
}
