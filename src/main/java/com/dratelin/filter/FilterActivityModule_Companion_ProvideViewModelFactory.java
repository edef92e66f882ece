/*
 * Supplies a FilterViewModel by passing the current AppCompatActivity and a FilterViewModelFactory
 * to the companion object of FilterActivityModule. get resolves both providers and calls the
 * static provideViewModel. That method rejects a null result, so anything injected from this
 * factory is never null.
 */
package com.dratelin.filter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterActivityModule_Companion_ProvideViewModelFactory implements Factory<FilterViewModel> {
  private final FilterActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<FilterViewModelFactory> factoryProvider;

  public FilterActivityModule_Companion_ProvideViewModelFactory(
      FilterActivityModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<FilterViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FilterViewModel get() {
    // The activity is resolved before the factory, and both are resolved again on every call.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static FilterActivityModule_Companion_ProvideViewModelFactory create(
      FilterActivityModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<FilterViewModelFactory> factoryProvider) {
    return new FilterActivityModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static FilterViewModel provideViewModel(FilterActivityModule.Companion instance,
      AppCompatActivity activity, FilterViewModelFactory factory) {
    // If the companion returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message instead of letting null reach the injected field.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
