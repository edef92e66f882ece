/*
 * Fills MyCardFragment's injectable fields from four providers. Each injectMembers call takes one
 * value from every provider, in order: the Android injector, then dummy through BaseFragment's
 * setDummy, dummy4 through BaseBindingFragment's setDummy4, and finally the fragment's own
 * viewModel field. The static create and injectViewModel let a component build this injector or
 * set viewModel on its own.
 */
package com.dratelin.mycard;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCardFragment_MembersInjector implements MembersInjector<MyCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  // A separate String provider from dummyProvider; the two are matched to base-class setters only
  // by position in injectMembers, so swapping them swaps the values.
  private final Provider<String> dummy4Provider;

  private final Provider<MyCardViewModel> viewModelProvider;

  public MyCardFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider, Provider<String> dummy4Provider, Provider<MyCardViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummy4Provider = dummy4Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyCardFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider, Provider<String> dummy4Provider, Provider<MyCardViewModel> viewModelProvider) {
    return new MyCardFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummy4Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(MyCardFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummy4Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MyCardFragment instance, MyCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
