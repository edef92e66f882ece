/*
 * Fills the injected fields of a FilterActivity from four providers. injectMembers sets them in a
 * fixed order: the android injector, then the two String values through the BaseActivity and
 * BaseToolbarActivity injectors, then the activity's own viewModel field.
 */
package com.dratelin.filter;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<String> setDummy1Provider;

  /**
   * The FilterViewModel provider supplies the only field of FilterActivity that this class sets
   * itself.
   */
  private final Provider<FilterViewModel> viewModelProvider;

  public FilterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy1Provider,
      Provider<FilterViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy1Provider = setDummy1Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy1Provider,
      Provider<FilterViewModel> viewModelProvider) {
    return new FilterActivity_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy1Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    // Each provider's get is called exactly once per injectMembers call, so scoping, if any, is
    // decided by the providers passed in.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, setDummy1Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FilterActivity instance, FilterViewModel viewModel) {
    // Plain field assignment, so viewModel must not be private and must be reachable from this
    // package.
    instance.viewModel = viewModel;
  }
}
