/*
 * Builds FilterViewModelFactory instances from an injected Filterable[]. get resolves the array
 * provider and passes the array to newInstance.
 */
package com.dratelin.filter;

import com.dratelin.data.models.filter.Filterable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterViewModelFactory_Factory implements Factory<FilterViewModelFactory> {
  private final Provider<Filterable[]> filtersProvider;

  public FilterViewModelFactory_Factory(Provider<Filterable[]> filtersProvider) {
    this.filtersProvider = filtersProvider;
  }

  @Override
  public FilterViewModelFactory get() {
    // The filters provider is resolved again on every call, so each factory receives whatever
    // array that provider returns at that moment.
    return newInstance(filtersProvider.get());
  }

  public static FilterViewModelFactory_Factory create(Provider<Filterable[]> filtersProvider) {
    return new FilterViewModelFactory_Factory(filtersProvider);
  }

  /**
   * The array is passed to the constructor as given.
   */
  public static FilterViewModelFactory newInstance(Filterable[] filters) {
    return new FilterViewModelFactory(filters);
  }
}
