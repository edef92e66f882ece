/*
 * Fills the injectable fields of a LiveTripsFragment from five providers. injectMembers runs the
 * DaggerFragment and BaseFragment injectors for inherited members first. It then assigns
 * tripsViewModel, prefs and tripsAdapter through static helpers that write the package-visible
 * fields directly. The constructor and create only keep the providers, so no dependency is
 * resolved before injectMembers.
 */
package com.dratelin.bustracking.guardian.livetracking;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LiveTripsFragment_MembersInjector implements MembersInjector<LiveTripsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<LiveTripsViewModel> tripsViewModelProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<LiveTripsAdapter> tripsAdapterProvider;

  public LiveTripsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<LiveTripsViewModel> tripsViewModelProvider,
      Provider<Prefs> prefsProvider, Provider<LiveTripsAdapter> tripsAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.tripsViewModelProvider = tripsViewModelProvider;
    this.prefsProvider = prefsProvider;
    this.tripsAdapterProvider = tripsAdapterProvider;
  }

  public static MembersInjector<LiveTripsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<LiveTripsViewModel> tripsViewModelProvider,
      Provider<Prefs> prefsProvider, Provider<LiveTripsAdapter> tripsAdapterProvider) {
    return new LiveTripsFragment_MembersInjector(androidInjectorProvider, setDummyProvider, tripsViewModelProvider, prefsProvider, tripsAdapterProvider);
  }

  @Override
  public void injectMembers(LiveTripsFragment instance) {
    // Superclass members are filled before the fragment's own fields, and each provider is asked
    // once per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    // The view model is requested before the adapter. These are separate provider calls, so
    // whether the adapter sees this same view model instance depends on how the two providers are
    // scoped.
    injectTripsViewModel(instance, tripsViewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectTripsAdapter(instance, tripsAdapterProvider.get());
  }

  public static void injectTripsViewModel(LiveTripsFragment instance,
      LiveTripsViewModel tripsViewModel) {
    instance.tripsViewModel = tripsViewModel;
  }

  public static void injectPrefs(LiveTripsFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  /**
   * Direct assignment overwrites any earlier adapter, and a null from the provider is stored
   * unchecked.
   */
  public static void injectTripsAdapter(LiveTripsFragment instance, LiveTripsAdapter tripsAdapter) {
    instance.tripsAdapter = tripsAdapter;
  }
}
