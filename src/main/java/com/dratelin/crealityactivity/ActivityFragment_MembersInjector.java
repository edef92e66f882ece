/*
 * Sets ActivityFragment's view model, prefs and adapter fields from Dagger providers. The
 * providers are kept from construction, and injectMembers asks each one for a value every time a
 * fragment is injected. The static inject methods let a component set a single field with a value
 * it already holds.
 */
package com.dratelin.crealityactivity;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields ActivityFragment declares itself (the base classes' are filled by their own injectors).
 */
public final class ActivityFragment_MembersInjector implements MembersInjector<ActivityFragment> {
  /**
   * Held rather than resolved, so each injectMembers call gets whatever the provider gives at that
   * moment, shared or new.
   */
  private final Provider<com.dratelin.crealityactivity.ActivityViewModel> viewModelProvider;
  private final Provider<com.dratelin.data.prefs.Prefs> prefsProvider;
  private final Provider<com.dratelin.crealityactivity.ActivityAdapter> adapterProvider;

  public ActivityFragment_MembersInjector(Provider<com.dratelin.crealityactivity.ActivityViewModel> viewModelProvider, Provider<com.dratelin.data.prefs.Prefs> prefsProvider, Provider<com.dratelin.crealityactivity.ActivityAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ActivityFragment> create(Provider<com.dratelin.crealityactivity.ActivityViewModel> viewModelProvider, Provider<com.dratelin.data.prefs.Prefs> prefsProvider, Provider<com.dratelin.crealityactivity.ActivityAdapter> adapterProvider) {
    return new ActivityFragment_MembersInjector(viewModelProvider, prefsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ActivityFragment instance) {
    // If a provider throws, the fields after it stay unset.
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so ActivityFragment's field must be visible from this package.
   */
  public static void injectViewModel(ActivityFragment instance, com.dratelin.crealityactivity.ActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(ActivityFragment instance, com.dratelin.data.prefs.Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectAdapter(ActivityFragment instance, com.dratelin.crealityactivity.ActivityAdapter adapter) {
    instance.adapter = adapter;
  }
}
