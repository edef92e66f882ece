/*
 * Injects a DraftFragment: injectMembers takes one value from each of its three providers and
 * passes them, in order, to the DaggerFragment injector, the BaseFragment injector and
 * injectViewModel. Values are fetched on every call, so two injections of one fragment share a
 * view model only if the provider returns the same instance.
 */
package com.dratelin.mailbox.draft;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of DraftFragment, base classes first, then its own view model.
 */
public final class DraftFragment_MembersInjector implements MembersInjector<DraftFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<DraftViewModel> viewModelProvider;

  public DraftFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<DraftViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<DraftFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<DraftViewModel> viewModelProvider) {
    return new DraftFragment_MembersInjector(androidInjectorProvider, setDummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DraftFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must be visible within this package; the value is
   * stored unchecked, null included.
   */
  public static void injectViewModel(DraftFragment instance, DraftViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
