/*
 * Fills the injectable members of an ArchivedFragment from three providers. injectMembers resolves
 * each provider once per call and sets the Android injector first, then the String given to
 * BaseFragment's setDummy, then the viewModel field. A fragment injected twice therefore receives
 * whatever each provider returns on the second call.
 */
package com.dratelin.mailbox.archived;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ArchivedFragment_MembersInjector implements MembersInjector<ArchivedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<ArchivedViewModel> viewModelProvider;

  public ArchivedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ArchivedViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ArchivedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ArchivedViewModel> viewModelProvider) {
    return new ArchivedFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ArchivedFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ArchivedFragment instance, ArchivedViewModel viewModel) {
    // Writes the field directly, so ArchivedFragment.viewModel must stay non-private and reachable
    // from this package for this line to compile.
    instance.viewModel = viewModel;
  }
}
