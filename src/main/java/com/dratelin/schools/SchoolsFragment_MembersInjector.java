/*
 * Fills the injectable members of a SchoolsFragment in a fixed order. injectMembers first sets the
 * Android injector through DaggerFragment_MembersInjector, then the String from dummyProvider
 * through BaseFragment_MembersInjector.injectSetDummy. Last, it writes the SchoolsViewModel
 * directly into the fragment's viewModel field. Every provider is asked for a value on each
 * injectMembers call.
 */
package com.dratelin.schools;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SchoolsFragment_MembersInjector implements MembersInjector<SchoolsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<SchoolsViewModel> viewModelProvider;

  public SchoolsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<SchoolsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SchoolsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<SchoolsViewModel> viewModelProvider) {
    return new SchoolsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SchoolsFragment instance) {
    // The view model provider is called only after the two earlier members are set, so the three
    // get() calls always happen in this order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is a plain field assignment from another class, so viewModel must stay non-private and
   * visible within this package for the write to compile.
   */
  public static void injectViewModel(SchoolsFragment instance, SchoolsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
