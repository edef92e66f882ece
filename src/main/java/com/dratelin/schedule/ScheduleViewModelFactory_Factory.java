/*
 * Builds a new ScheduleViewModelFactory on every get() from the current ScheduleRepository
 * provider value. The static create and newInstance let callers obtain either the factory or a
 * direct instance.
 */
package com.dratelin.schedule;

import com.dratelin.data.repositories.schedule.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleViewModelFactory_Factory implements Factory<ScheduleViewModelFactory> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public ScheduleViewModelFactory_Factory(Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public ScheduleViewModelFactory get() {
    // The repository provider is read on each call, so each factory gets whatever instance that
    // provider returns at that moment.
    return newInstance(scheduleRepositoryProvider.get());
  }

  public static ScheduleViewModelFactory_Factory create(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new ScheduleViewModelFactory_Factory(scheduleRepositoryProvider);
  }

  /**
   * Builds the factory from an already resolved repository, skipping the provider.
   */
  public static ScheduleViewModelFactory newInstance(ScheduleRepository scheduleRepository) {
    return new ScheduleViewModelFactory(scheduleRepository);
  }
}
