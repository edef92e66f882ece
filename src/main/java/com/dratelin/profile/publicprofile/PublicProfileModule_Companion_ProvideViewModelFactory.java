/*
 * Supplies a PublicProfileViewModel by calling provideViewModel on a PublicProfileModule.Companion
 * instance. Every get call fetches the current AppCompatActivity and a
 * PublicProfileViewModelFactory from their providers and passes both to the companion. A null
 * result is rejected, so a caller gets either a view model or an exception.
 */
package com.dratelin.profile.publicprofile;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicProfileModule_Companion_ProvideViewModelFactory implements Factory<PublicProfileViewModel> {
  /**
   * The companion object is kept because its provideViewModel is an instance method, unlike the
   * static call in the module's other factory.
   */
  private final PublicProfileModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PublicProfileViewModelFactory> factoryProvider;

  public PublicProfileModule_Companion_ProvideViewModelFactory(
      PublicProfileModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<PublicProfileViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PublicProfileViewModel get() {
    // No caching here: repeated get calls ask the companion again each time, with freshly fetched
    // arguments.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static PublicProfileModule_Companion_ProvideViewModelFactory create(
      PublicProfileModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<PublicProfileViewModelFactory> factoryProvider) {
    return new PublicProfileModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static PublicProfileViewModel provideViewModel(PublicProfileModule.Companion instance,
      AppCompatActivity activity, PublicProfileViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message if the companion returns null,
    // instead of passing the null on.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
