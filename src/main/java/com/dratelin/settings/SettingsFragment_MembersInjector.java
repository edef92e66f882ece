/*
 * Dagger member injection for SettingsFragment. The only injected member is viewModel, taken from
 * its provider and assigned directly, and no base-class injector is called.
 */
package com.dratelin.settings;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable members of SettingsFragment, base classes first, then its own fields.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsViewModel> viewModelProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<SettingsViewModel> viewModelProvider) {
    return new SettingsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The direct write needs SettingsFragment.viewModel to be non-private and visible to this
   * package.
   */
  public static void injectViewModel(SettingsFragment instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
