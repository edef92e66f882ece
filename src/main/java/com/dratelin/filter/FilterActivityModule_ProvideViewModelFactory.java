/*
 * Supplies a FilterViewModel from the static FilterActivityModule.provideViewModel, using the
 * current AppCompatActivity and a FilterViewModelFactory. No module instance is kept, and a null
 * result is turned into an exception.
 */
package com.dratelin.filter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterActivityModule_ProvideViewModelFactory implements Factory<FilterViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<FilterViewModelFactory> factoryProvider;

  public FilterActivityModule_ProvideViewModelFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FilterViewModel get() {
    // Both providers are resolved on each call, the activity first.
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static FilterActivityModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterViewModelFactory> factoryProvider) {
    return new FilterActivityModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static FilterViewModel provideViewModel(AppCompatActivity activity,
      FilterViewModelFactory factory) {
    // A null return from the module method makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(FilterActivityModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
