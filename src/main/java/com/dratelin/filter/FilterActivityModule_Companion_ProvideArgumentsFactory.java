/*
 * Supplies a Filterable[] for injection by passing the current AppCompatActivity to the companion
 * object of FilterActivityModule. get resolves the activity and hands it, with the stored
 * companion, to the static provideArguments.
 */
package com.dratelin.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.data.models.filter.Filterable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterActivityModule_Companion_ProvideArgumentsFactory implements Factory<Filterable[]> {
  private final FilterActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  public FilterActivityModule_Companion_ProvideArgumentsFactory(
      FilterActivityModule.Companion module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Filterable[] get() {
    // The activity provider is resolved and a fresh array is requested on every call, because
    // nothing is cached here.
    return provideArguments(module, activityProvider.get());
  }

  public static FilterActivityModule_Companion_ProvideArgumentsFactory create(
      FilterActivityModule.Companion module, Provider<AppCompatActivity> activityProvider) {
    return new FilterActivityModule_Companion_ProvideArgumentsFactory(module, activityProvider);
  }

  public static Filterable[] provideArguments(FilterActivityModule.Companion instance,
      AppCompatActivity activity) {
    // No null check is applied, so whatever the companion returns, null included, is passed on.
    return instance.provideArguments(activity);
  }
}
