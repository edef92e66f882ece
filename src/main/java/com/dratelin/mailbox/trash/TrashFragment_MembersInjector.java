/*
 * Fills the injectable fields of a TrashFragment in three steps: the Android injector, then the
 * setDummy value declared by the base fragment, then the view model. Each injectMembers call takes
 * a fresh value from each of the three providers. The static injectViewModel lets a caller set
 * only the view model field.
 */
package com.dratelin.mailbox.trash;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TrashFragment_MembersInjector implements MembersInjector<TrashFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<TrashViewModel> viewModelProvider;

  public TrashFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<TrashViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TrashFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<TrashViewModel> viewModelProvider) {
    return new TrashFragment_MembersInjector(androidInjectorProvider, setDummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TrashFragment instance) {
    // The Dagger fragment member and the base-fragment member are set before the fragment's own
    // viewModel field, so base-class state is filled first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TrashFragment instance, TrashViewModel viewModel) {
    // This assigns the field directly, so viewModel must be visible from this package and cannot
    // be private.
    instance.viewModel = viewModel;
  }
}
