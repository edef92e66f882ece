/*
 * Sets VcrAdminFragment's adapter and view model fields from two Providers. create wraps both
 * providers in a new injector. injectMembers asks each provider once per call, adapter first and
 * view model second. It passes the results to static setters, which write the fields directly, so
 * the fields must not be private.
 */
package com.dratelin.vcr.admin;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields VcrAdminFragment declares itself (the base classes' are filled by their own injectors).
 */
public final class VcrAdminFragment_MembersInjector implements MembersInjector<VcrAdminFragment> {
  private final Provider<com.dratelin.vcr.admin.VcrAdminAdapter> adapterProvider;
  private final Provider<com.dratelin.vcr.admin.VcrAdminViewModel> viewModelProvider;

  public VcrAdminFragment_MembersInjector(Provider<com.dratelin.vcr.admin.VcrAdminAdapter> adapterProvider, Provider<com.dratelin.vcr.admin.VcrAdminViewModel> viewModelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VcrAdminFragment> create(Provider<com.dratelin.vcr.admin.VcrAdminAdapter> adapterProvider, Provider<com.dratelin.vcr.admin.VcrAdminViewModel> viewModelProvider) {
    return new VcrAdminFragment_MembersInjector(adapterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(VcrAdminFragment instance) {
    // Both providers are asked on every injectMembers call, so injecting the same fragment twice
    // replaces both fields.
    injectAdapter(instance, adapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectAdapter(VcrAdminFragment instance, com.dratelin.vcr.admin.VcrAdminAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModel(VcrAdminFragment instance, com.dratelin.vcr.admin.VcrAdminViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
