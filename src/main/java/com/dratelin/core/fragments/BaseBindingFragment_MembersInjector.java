/*
 * Fills the injected members of a BaseBindingFragment in superclass-first order. It sets the
 * Dagger Android injector through DaggerFragment_MembersInjector, then BaseFragment's setDummy,
 * then this class's own setDummy4. Each provider is asked with get() on every injection, so the
 * instance receives whatever the provider yields at that moment.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseBindingFragment_MembersInjector implements MembersInjector<BaseBindingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  public BaseBindingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
  }

  public static MembersInjector<BaseBindingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2) {
    return new BaseBindingFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2);
  }

  @Override
  public void injectMembers(BaseBindingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // dummyProvider2 feeds setDummy4 while dummyProvider feeds the inherited setDummy; swapping
    // them in create would swap the two values.
    injectSetDummy4(instance, dummyProvider2.get());
  }

  /**
   * Public and static so that subclass injectors, such as BaseValidationFragment's, can reuse this
   * step.
   */
  public static void injectSetDummy4(BaseBindingFragment instance, String dummy) {
    instance.setDummy4(dummy);
  }
}
