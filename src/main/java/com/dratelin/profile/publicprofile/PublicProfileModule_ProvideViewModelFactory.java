/*
 * Supplies a PublicProfileViewModel through the static PublicProfileModule.provideViewModel, so no
 * module instance is stored. get takes an AppCompatActivity and a PublicProfileViewModelFactory
 * from their providers on each call, and the static helper passes them to the module and rejects a
 * null result.
 */
package com.dratelin.profile.publicprofile;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicProfileModule_ProvideViewModelFactory implements Factory<PublicProfileViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PublicProfileViewModelFactory> factoryProvider;

  public PublicProfileModule_ProvideViewModelFactory(Provider<AppCompatActivity> activityProvider,
      Provider<PublicProfileViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PublicProfileViewModel get() {
    // Both providers are queried anew on every call, and nothing is cached between calls.
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static PublicProfileModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<PublicProfileViewModelFactory> factoryProvider) {
    return new PublicProfileModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static PublicProfileViewModel provideViewModel(AppCompatActivity activity,
      PublicProfileViewModelFactory factory) {
    // A null from the module triggers a NullPointerException carrying this message, so the return
    // value is never null.
    return Preconditions.checkNotNull(PublicProfileModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
