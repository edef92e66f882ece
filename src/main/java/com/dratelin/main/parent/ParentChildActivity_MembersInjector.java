/*
 * Sets ParentChildActivity's injectable fields from four providers held in the constructor. Each
 * injectMembers call takes one value from every provider and hands it on in order: the Android
 * injector, then setDummy and setDummy1 through the BaseActivity and BaseToolbarActivity
 * injectors, and last viewModel, written straight into the field. create and the static
 * injectViewModel let a component build the injector or set that one field alone.
 */
package com.dratelin.main.parent;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable members of ParentChildActivity, base classes first, then its own fields.
 */
public final class ParentChildActivity_MembersInjector implements MembersInjector<ParentChildActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  /**
   * A second String provider, separate from setDummyProvider, so the two values can differ though
   * their types match; they are told apart only by position in injectMembers.
   */
  private final Provider<String> setDummy1Provider;

  private final Provider<ParentChildViewModel> viewModelProvider;

  public ParentChildActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> setDummyProvider, Provider<String> setDummy1Provider, Provider<ParentChildViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy1Provider = setDummy1Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ParentChildActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> setDummyProvider, Provider<String> setDummy1Provider, Provider<ParentChildViewModel> viewModelProvider) {
    return new ParentChildActivity_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy1Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(ParentChildActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, setDummy1Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ParentChildActivity instance, ParentChildViewModel viewModel) {
    // A direct field write, so viewModel in ParentChildActivity must not be private.
    instance.viewModel = viewModel;
  }
}
