/*
 * Produces TripLogFragmentArgs on each get call by taking a Fragment from the provider and passing
 * it to TripLogModule.Companion's provideTripLogFragmentArgs. create builds the factory from the
 * module instance and the fragment provider, and the static helper makes the same call without a
 * factory object.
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
public final class TripLogModule_Companion_ProvideTripLogFragmentArgsFactory implements Factory<TripLogFragmentArgs> {
  private final TripLogModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public TripLogModule_Companion_ProvideTripLogFragmentArgsFactory(TripLogModule.Companion module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TripLogFragmentArgs get() {
    return provideTripLogFragmentArgs(module, fragmentProvider.get());
  }

  public static TripLogModule_Companion_ProvideTripLogFragmentArgsFactory create(
      TripLogModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new TripLogModule_Companion_ProvideTripLogFragmentArgsFactory(module, fragmentProvider);
  }

  public static TripLogFragmentArgs provideTripLogFragmentArgs(TripLogModule.Companion instance,
      Fragment fragment) {
    // The module's result is checked here: if it returns null, a NullPointerException with this
    // message stops injection instead of passing null on.
    return Preconditions.checkNotNull(instance.provideTripLogFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
