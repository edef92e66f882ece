/*
 * Keeps a Provider of Prefs and, each time injectMembers runs, takes one instance from it and
 * assigns it to the fragment's prefs field. injectPrefs does only the assignment, for a caller
 * that already holds a Prefs.
 */
package com.dratelin.vcr;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields VcrFragment declares itself (the base classes' are filled by their own injectors).
 */
public final class VcrFragment_MembersInjector implements MembersInjector<VcrFragment> {
  private final Provider<com.dratelin.data.prefs.Prefs> prefsProvider;

  public VcrFragment_MembersInjector(Provider<com.dratelin.data.prefs.Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<VcrFragment> create(Provider<com.dratelin.data.prefs.Prefs> prefsProvider) {
    return new VcrFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(VcrFragment instance) {
    // get is called on each injection, so whether fragments share one Prefs depends on the
    // provider.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(VcrFragment instance, com.dratelin.data.prefs.Prefs prefs) {
    instance.prefs = prefs;
  }
}
