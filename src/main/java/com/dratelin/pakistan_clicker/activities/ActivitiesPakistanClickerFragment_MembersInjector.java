/*
 * Assigns a view model and navigation arguments into a fragment's own fields. Callers build it
 * with create from two providers. injectMembers then asks each provider for a value, the view
 * model first and the arguments second, and passes them to the static setters. The setters write
 * the fields directly, so they need non-private fields reachable from this package, and other code
 * can call them without an injector instance.
 */
package com.dratelin.pakistan_clicker.activities;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields ActivitiesPakistanClickerFragment declares itself (the base classes' are filled by their own injectors).
 */
public final class ActivitiesPakistanClickerFragment_MembersInjector implements MembersInjector<ActivitiesPakistanClickerFragment> {
  private final Provider<ActivitiesPakistanClickerViewModel> viewModelProvider;
  private final Provider<ActivitiesPakistanClickerFragmentArgs> argsProvider;

  public ActivitiesPakistanClickerFragment_MembersInjector(Provider<ActivitiesPakistanClickerViewModel> viewModelProvider, Provider<ActivitiesPakistanClickerFragmentArgs> argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<ActivitiesPakistanClickerFragment> create(Provider<ActivitiesPakistanClickerViewModel> viewModelProvider, Provider<ActivitiesPakistanClickerFragmentArgs> argsProvider) {
    return new ActivitiesPakistanClickerFragment_MembersInjector(viewModelProvider, argsProvider);
  }

  @Override
  public void injectMembers(ActivitiesPakistanClickerFragment instance) {
    // Each injection calls get again, so whether fragments share a view model or arguments depends
    // on how the providers are scoped, not on this class.
    injectViewModel(instance, viewModelProvider.get());
    injectArgs(instance, argsProvider.get());
  }

  public static void injectViewModel(ActivitiesPakistanClickerFragment instance, ActivitiesPakistanClickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectArgs(ActivitiesPakistanClickerFragment instance, ActivitiesPakistanClickerFragmentArgs args) {
    instance.args = args;
  }
}
