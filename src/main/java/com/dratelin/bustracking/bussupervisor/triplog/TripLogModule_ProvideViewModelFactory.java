/*
 * Builds a TripLogViewModel through the static TripLogModule.provideViewModel, feeding it a
 * Fragment and a TripLogViewModelFactory taken from two providers. Only the providers are stored,
 * and the static provideViewModel helper makes the same call for callers that already hold both
 * objects.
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
public final class TripLogModule_ProvideViewModelFactory implements Factory<TripLogViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<TripLogViewModelFactory> factoryLogProvider;

  public TripLogModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<TripLogViewModelFactory> factoryLogProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryLogProvider = factoryLogProvider;
  }

  @Override
  public TripLogViewModel get() {
    // The fragment is fetched before the factory, and both are requested again on every get, so
    // any reuse of instances comes from the providers' own scoping.
    return provideViewModel(fragmentProvider.get(), factoryLogProvider.get());
  }

  public static TripLogModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<TripLogViewModelFactory> factoryLogProvider) {
    return new TripLogModule_ProvideViewModelFactory(fragmentProvider, factoryLogProvider);
  }

  public static TripLogViewModel provideViewModel(Fragment fragment,
      TripLogViewModelFactory factoryLog) {
    // A null view model from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(TripLogModule.provideViewModel(fragment, factoryLog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
