/*
 * Injects a BaseFragment in two steps: first the DispatchingAndroidInjector through
 * DaggerFragment_MembersInjector, then a String through setDummy. The BaseBindingFragment and
 * BaseValidationFragment injectors reuse the static injectSetDummy and run these same two steps
 * before their own.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider, dummyProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The Android injector is set before setDummy, the same superclass-first order the subclass
    // injectors follow.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetDummy(instance, dummyProvider.get());
  }

  public static void injectSetDummy(BaseFragment instance, String dummy) {
    instance.setDummy(dummy);
  }
}
