/*
 * Fills the injectable fields of a LiveMapFragment from five providers. injectMembers first calls
 * the DaggerFragment, BaseFragment and BaseBindingFragment injectors for inherited members. It
 * then writes liveMapViewModel and prefs directly through the static helpers, which need those
 * fields to be visible to this package. create and the constructor only store the providers, so
 * nothing is resolved until injectMembers runs.
 */
package com.dratelin.bustracking.guardian.livemap;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LiveMapFragment_MembersInjector implements MembersInjector<LiveMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<String> setDummy4Provider;

  private final Provider<LiveMapViewModel> liveMapViewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public LiveMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider,
      Provider<LiveMapViewModel> liveMapViewModelProvider, Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy4Provider = setDummy4Provider;
    this.liveMapViewModelProvider = liveMapViewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<LiveMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider,
      Provider<LiveMapViewModel> liveMapViewModelProvider, Provider<Prefs> prefsProvider) {
    return new LiveMapFragment_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy4Provider, liveMapViewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(LiveMapFragment instance) {
    // Inherited members are filled first, in superclass order: the Android injector, then
    // setDummy, then setDummy4. Each provider is asked once per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, setDummy4Provider.get());
    injectLiveMapViewModel(instance, liveMapViewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectLiveMapViewModel(LiveMapFragment instance,
      LiveMapViewModel liveMapViewModel) {
    // Plain assignment replaces any value already present, so a second injectMembers call swaps in
    // whatever the provider returns next, and a null is stored unchecked.
    instance.liveMapViewModel = liveMapViewModel;
  }

  public static void injectPrefs(LiveMapFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
