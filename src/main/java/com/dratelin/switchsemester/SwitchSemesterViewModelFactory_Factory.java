/*
 * Produces a new SwitchSemesterViewModelFactory on each get() by reading a
 * SwitchSemesterRepository and a Prefs from their providers and passing both to the constructor
 * through newInstance. The static create only wraps the given providers, while newInstance lets
 * code that already holds both values build the factory directly.
 */
package com.dratelin.switchsemester;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwitchSemesterViewModelFactory_Factory implements Factory<SwitchSemesterViewModelFactory> {
  private final Provider<SwitchSemesterRepository> switchSemesterRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public SwitchSemesterViewModelFactory_Factory(
      Provider<SwitchSemesterRepository> switchSemesterRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.switchSemesterRepositoryProvider = switchSemesterRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SwitchSemesterViewModelFactory get() {
    return newInstance(switchSemesterRepositoryProvider.get(), prefsProvider.get());
  }

  public static SwitchSemesterViewModelFactory_Factory create(
      Provider<SwitchSemesterRepository> switchSemesterRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new SwitchSemesterViewModelFactory_Factory(switchSemesterRepositoryProvider, prefsProvider);
  }

  // No null check is made here, so whatever the providers or the caller supply goes to the
  // constructor unchanged.
  public static SwitchSemesterViewModelFactory newInstance(
      SwitchSemesterRepository switchSemesterRepository, Prefs prefs) {
    return new SwitchSemesterViewModelFactory(switchSemesterRepository, prefs);
  }
}
