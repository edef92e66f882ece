/*
 * Injects an InboxFragment in three steps: the Android injector through DaggerFragment's injector,
 * the String value through BaseFragment's injector, then the InboxViewModel through
 * injectViewModel. Each step calls its provider's get anew, so the fragment's view model is the
 * same object across injections only when the provider returns one.
 */
package com.dratelin.mailbox.inbox;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of InboxFragment, base classes first, then its own view model.
 */
public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<InboxViewModel> viewModelProvider;

  public InboxFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<InboxViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Creating the injector fetches nothing; the providers are read only inside injectMembers.
   */
  public static MembersInjector<InboxFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<InboxViewModel> viewModelProvider) {
    return new InboxFragment_MembersInjector(androidInjectorProvider, setDummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Being static, it needs no injector instance; it writes the viewModel field, which must not be
   * private, as given and without a null check.
   */
  public static void injectViewModel(InboxFragment instance, InboxViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
