/*
 * Creates TripLogViewModelFactory instances from a BusSupervisorRepository, the
 * TripLogFragmentArgs and Prefs, each obtained from its own provider. The constructor and create
 * only store the three providers. get fetches all three in declaration order and hands them to
 * newInstance, which calls the TripLogViewModelFactory constructor directly.
 */
package com.dratelin.bustracking.bussupervisor.triplog;

import com.dratelin.bustracking.teacherbussupervisor.triplog.TripLogFragmentArgs;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.trip.BusSupervisorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripLogViewModelFactory_Factory implements Factory<TripLogViewModelFactory> {
  private final Provider<BusSupervisorRepository> busSupervisorRepositoryProvider;

  private final Provider<TripLogFragmentArgs> tripLogFragmentArgsProvider;

  private final Provider<Prefs> prefsProvider;

  public TripLogViewModelFactory_Factory(
      Provider<BusSupervisorRepository> busSupervisorRepositoryProvider,
      Provider<TripLogFragmentArgs> tripLogFragmentArgsProvider, Provider<Prefs> prefsProvider) {
    this.busSupervisorRepositoryProvider = busSupervisorRepositoryProvider;
    this.tripLogFragmentArgsProvider = tripLogFragmentArgsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TripLogViewModelFactory get() {
    // Each get asks every provider again, so whether the repository, arguments or preferences are
    // shared between view-model factories is decided by the providers' scopes.
    return newInstance(busSupervisorRepositoryProvider.get(), tripLogFragmentArgsProvider.get(), prefsProvider.get());
  }

  public static TripLogViewModelFactory_Factory create(
      Provider<BusSupervisorRepository> busSupervisorRepositoryProvider,
      Provider<TripLogFragmentArgs> tripLogFragmentArgsProvider, Provider<Prefs> prefsProvider) {
    return new TripLogViewModelFactory_Factory(busSupervisorRepositoryProvider, tripLogFragmentArgsProvider, prefsProvider);
  }

  public static TripLogViewModelFactory newInstance(
      BusSupervisorRepository busSupervisorRepository, TripLogFragmentArgs tripLogFragmentArgs,
      Prefs prefs) {
    // The values pass straight to the constructor in parameter order; this method applies no null
    // check of its own.
    return new TripLogViewModelFactory(busSupervisorRepository, tripLogFragmentArgs, prefs);
  }
}
