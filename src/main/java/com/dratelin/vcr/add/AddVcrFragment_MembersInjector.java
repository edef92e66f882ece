/*
 * Sets AddVcrFragment's view model field from a Provider. create wraps the provider in a new
 * injector, and injectMembers hands the provider's result to the static injectViewModel.
 */
package com.dratelin.vcr.add;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields AddVcrFragment declares itself (the base classes' are filled by their own injectors).
 */
public final class AddVcrFragment_MembersInjector implements MembersInjector<AddVcrFragment> {
  private final Provider<com.dratelin.vcr.add.AddVcrViewModel> viewModelProvider;

  public AddVcrFragment_MembersInjector(Provider<com.dratelin.vcr.add.AddVcrViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddVcrFragment> create(Provider<com.dratelin.vcr.add.AddVcrViewModel> viewModelProvider) {
    return new AddVcrFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AddVcrFragment instance) {
    // The provider is asked on each injectMembers call, not when the injector is built.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddVcrFragment instance, com.dratelin.vcr.add.AddVcrViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
