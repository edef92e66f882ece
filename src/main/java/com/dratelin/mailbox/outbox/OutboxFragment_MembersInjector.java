/*
 * Fills the injectable fields of an OutboxFragment in three steps: the Android injector, then the
 * setDummy value declared by the base fragment, then the view model. Each injectMembers call pulls
 * a fresh value from each of the three providers. The static injectViewModel lets a caller set the
 * view model field by itself.
 */
package com.dratelin.mailbox.outbox;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OutboxFragment_MembersInjector implements MembersInjector<OutboxFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<OutboxViewModel> viewModelProvider;

  public OutboxFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<OutboxViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OutboxFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<OutboxViewModel> viewModelProvider) {
    return new OutboxFragment_MembersInjector(androidInjectorProvider, setDummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(OutboxFragment instance) {
    // The Dagger fragment member and the base-fragment member are set before the fragment's own
    // viewModel field, so the class hierarchy is filled from the base classes down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OutboxFragment instance, OutboxViewModel viewModel) {
    // This assigns the field directly, so viewModel must be reachable from this package and cannot
    // be private.
    instance.viewModel = viewModel;
  }
}
