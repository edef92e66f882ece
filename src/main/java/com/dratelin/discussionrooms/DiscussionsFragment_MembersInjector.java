/*
 * Sets DiscussionsFragment's prefs field from a Prefs provider, either through an injector
 * instance or directly through the static injectPrefs.
 */
package com.dratelin.discussionrooms;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields DiscussionsFragment declares itself (the base classes' are filled by their own injectors).
 */
public final class DiscussionsFragment_MembersInjector implements MembersInjector<DiscussionsFragment> {
  private final Provider<com.dratelin.data.prefs.Prefs> prefsProvider;

  public DiscussionsFragment_MembersInjector(Provider<com.dratelin.data.prefs.Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DiscussionsFragment> create(Provider<com.dratelin.data.prefs.Prefs> prefsProvider) {
    return new DiscussionsFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(DiscussionsFragment instance) {
    // The provider is asked again on each injection; whether the same Prefs comes back depends on
    // how it is bound.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(DiscussionsFragment instance, com.dratelin.data.prefs.Prefs prefs) {
    // A plain field write from this package.
    instance.prefs = prefs;
  }
}
