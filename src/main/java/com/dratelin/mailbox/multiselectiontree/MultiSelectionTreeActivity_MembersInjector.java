/*
 * Injects a MultiSelectionTreeActivity with four values, one per provider. injectMembers hands
 * DaggerAppCompatActivity's injector the Android injector, gives BaseActivity's and
 * BaseToolbarActivity's injectors one String each, then sets the view model. Both String providers
 * have the same type, so only the constructor's argument order decides which value reaches which
 * base class; swapping them would still compile.
 */
package com.dratelin.mailbox.multiselectiontree;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of MultiSelectionTreeActivity, base classes first, then its own view
 * model.
 */
public final class MultiSelectionTreeActivity_MembersInjector implements MembersInjector<MultiSelectionTreeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<String> setDummy1Provider;

  private final Provider<MultiSelectionTreeViewModel> viewModelProvider;

  /**
   * setDummyProvider must feed BaseActivity and setDummy1Provider BaseToolbarActivity; create
   * passes them through in the same order.
   */
  public MultiSelectionTreeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy1Provider,
      Provider<MultiSelectionTreeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy1Provider = setDummy1Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MultiSelectionTreeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy1Provider,
      Provider<MultiSelectionTreeViewModel> viewModelProvider) {
    return new MultiSelectionTreeActivity_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy1Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(MultiSelectionTreeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, setDummy1Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must not be private; no null check is made.
   */
  public static void injectViewModel(MultiSelectionTreeActivity instance,
      MultiSelectionTreeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
