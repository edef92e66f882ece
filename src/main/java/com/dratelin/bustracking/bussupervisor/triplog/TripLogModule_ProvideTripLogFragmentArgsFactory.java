/*
 * Yields TripLogFragmentArgs from a Fragment supplied by its provider, using the static
 * TripLogModule.provideTripLogFragmentArgs so that only the provider is held as state.
 */
package com.dratelin.bustracking.bussupervisor.triplog;

import androidx.fragment.app.Fragment;

import com.dratelin.bustracking.teacherbussupervisor.triplog.TripLogFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripLogModule_ProvideTripLogFragmentArgsFactory implements Factory<TripLogFragmentArgs> {
  private final Provider<Fragment> fragmentProvider;

  public TripLogModule_ProvideTripLogFragmentArgsFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TripLogFragmentArgs get() {
    // The fragment is fetched from the provider again on every get, so the arguments come from
    // whatever fragment that provider returns at that moment.
    return provideTripLogFragmentArgs(fragmentProvider.get());
  }

  public static TripLogModule_ProvideTripLogFragmentArgsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new TripLogModule_ProvideTripLogFragmentArgsFactory(fragmentProvider);
  }

  public static TripLogFragmentArgs provideTripLogFragmentArgs(Fragment fragment) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(TripLogModule.provideTripLogFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
