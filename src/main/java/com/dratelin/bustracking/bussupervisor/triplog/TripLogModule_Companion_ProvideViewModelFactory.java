/*
 * Supplies a TripLogViewModel by passing a Fragment and a TripLogViewModelFactory, each drawn from
 * its own provider, to TripLogModule.Companion's provideViewModel. create and the constructor only
 * store the module and the providers. No dependency is fetched until get runs, and every get
 * fetches both again.
 */
package com.dratelin.bustracking.bussupervisor.triplog;

import androidx.fragment.app.Fragment;

import com.dratelin.bustracking.teacherbussupervisor.triplog.TripLogViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripLogModule_Companion_ProvideViewModelFactory implements Factory<TripLogViewModel> {
  private final TripLogModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  // Provider of the factory the module uses to build the view model; it is read on each get, right
  // after the fragment provider.
  private final Provider<TripLogViewModelFactory> factoryLogProvider;

  public TripLogModule_Companion_ProvideViewModelFactory(TripLogModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<TripLogViewModelFactory> factoryLogProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryLogProvider = factoryLogProvider;
  }

  @Override
  public TripLogViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryLogProvider.get());
  }

  public static TripLogModule_Companion_ProvideViewModelFactory create(
      TripLogModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<TripLogViewModelFactory> factoryLogProvider) {
    return new TripLogModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryLogProvider);
  }

  public static TripLogViewModel provideViewModel(TripLogModule.Companion instance,
      Fragment fragment, TripLogViewModelFactory factoryLog) {
    // A null view model from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factoryLog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
