/*
 * Supplies a MainViewModel to the dependency graph: each get() call pulls an activity and a
 * MainViewModelFactory from their providers and passes both to
 * MainActivityModule.provideViewModel, rejecting a null result.
 */
package com.dratelin.main;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideViewModelFactory implements Factory<MainViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MainViewModelFactory> factoryProvider;

  public MainActivityModule_ProvideViewModelFactory(Provider<AppCompatActivity> activityProvider,
      Provider<MainViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MainViewModel get() {
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static MainActivityModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<MainViewModelFactory> factoryProvider) {
    return new MainActivityModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static MainViewModel provideViewModel(AppCompatActivity activity,
      MainViewModelFactory factory) {
    // checkNotNull throws with this message if the module method returns null, so a missing view
    // model fails while injecting rather than later inside the activity.
    return Preconditions.checkNotNull(MainActivityModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
