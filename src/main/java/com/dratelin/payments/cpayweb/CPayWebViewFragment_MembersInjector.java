/*
 * Fills the injectable members of a CPayWebViewFragment. injectMembers sets the Android injector
 * through DaggerFragment's injector, then the dummy string through BaseFragment's setter, and last
 * the fragment's own viewModel field. Superclass members come first, so the fragment's field is
 * set after the members it inherits.
 */
package com.dratelin.payments.cpayweb;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CPayWebViewFragment_MembersInjector implements MembersInjector<CPayWebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the String that BaseFragment's setDummy setter receives.
   */
  private final Provider<String> dummyProvider;

  private final Provider<CPayWebViewViewModel> viewModelProvider;

  public CPayWebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<CPayWebViewViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CPayWebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<CPayWebViewViewModel> viewModelProvider) {
    return new CPayWebViewFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CPayWebViewFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // Each injectMembers call takes a view model from the provider and assigns it to the
    // fragment's field.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must stay visible to this package; making it private
   * would break this assignment.
   */
  public static void injectViewModel(CPayWebViewFragment instance,
      CPayWebViewViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
