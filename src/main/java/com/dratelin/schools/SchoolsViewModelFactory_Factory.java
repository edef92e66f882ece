/*
 * Builds SchoolsViewModelFactory instances from a SwitchSchoolsRepository, Prefs and a
 * SwitchRolesRepository. get() reads each provider once, in that order, and hands the results to
 * newInstance, which calls the constructor directly. create() only wraps the three providers.
 * Nothing is cached, so each get() constructs a new SchoolsViewModelFactory.
 */
package com.dratelin.schools;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository;
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolsViewModelFactory_Factory implements Factory<SchoolsViewModelFactory> {
  private final Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<SwitchRolesRepository> switchRolesRepositoryProvider;

  public SchoolsViewModelFactory_Factory(
      Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<SwitchRolesRepository> switchRolesRepositoryProvider) {
    this.switchSchoolsRepositoryProvider = switchSchoolsRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.switchRolesRepositoryProvider = switchRolesRepositoryProvider;
  }

  @Override
  public SchoolsViewModelFactory get() {
    // The arguments are passed by position, so their order here must match the constructor's
    // parameter order.
    return newInstance(switchSchoolsRepositoryProvider.get(), prefsProvider.get(), switchRolesRepositoryProvider.get());
  }

  public static SchoolsViewModelFactory_Factory create(
      Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<SwitchRolesRepository> switchRolesRepositoryProvider) {
    return new SchoolsViewModelFactory_Factory(switchSchoolsRepositoryProvider, prefsProvider, switchRolesRepositoryProvider);
  }

  /**
   * Builds the factory from dependencies that are already in hand, with no provider involved and
   * no null checks on its arguments.
   */
  public static SchoolsViewModelFactory newInstance(
      SwitchSchoolsRepository switchSchoolsRepository, Prefs prefs,
      SwitchRolesRepository switchRolesRepository) {
    return new SchoolsViewModelFactory(switchSchoolsRepository, prefs, switchRolesRepository);
  }
}
