/*
 * Supplies a Filterable[] by passing the current AppCompatActivity to the static
 * FilterActivityModule.provideArguments. No module instance is held, because the called method is
 * static.
 */
package com.dratelin.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.data.models.filter.Filterable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterActivityModule_ProvideArgumentsFactory implements Factory<Filterable[]> {
  private final Provider<AppCompatActivity> activityProvider;

  public FilterActivityModule_ProvideArgumentsFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Filterable[] get() {
    // Each call resolves the activity again and builds a new array.
    return provideArguments(activityProvider.get());
  }

  public static FilterActivityModule_ProvideArgumentsFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new FilterActivityModule_ProvideArgumentsFactory(activityProvider);
  }

  public static Filterable[] provideArguments(AppCompatActivity activity) {
    // The result is returned without a null check.
    return FilterActivityModule.provideArguments(activity);
  }
}
