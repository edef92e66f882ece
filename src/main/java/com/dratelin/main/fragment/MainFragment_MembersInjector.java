/*
 * Sets MainFragment's injectable fields from four providers: injectMembers draws one value from
 * each provider per call and writes them in a fixed order, the Android injector and the setDummy
 * value through the DaggerFragment and BaseFragment injectors, then prefs and viewModel directly.
 * The static create and inject helpers let a component build the injector or set single fields
 * without holding an instance.
 */
package com.dratelin.main.fragment;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.main.MainViewModel;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable members of MainFragment, base classes first, then its own fields.
 */
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  /**
   * Providers are held, not values, so each injection pulls whatever the provider supplies at that
   * moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<MainViewModel> viewModelProvider;

  public MainFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> setDummyProvider, Provider<Prefs> prefsProvider, Provider<MainViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.prefsProvider = prefsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> setDummyProvider, Provider<Prefs> prefsProvider, Provider<MainViewModel> viewModelProvider) {
    return new MainFragment_MembersInjector(androidInjectorProvider, setDummyProvider, prefsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPrefs(MainFragment instance, Prefs prefs) {
    // Writes the field directly, so prefs and viewModel in MainFragment must be visible from this
    // package, not private.
    instance.prefs = prefs;
  }

  public static void injectViewModel(MainFragment instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
