/*
 * Injects a BaseValidationFragment along its whole chain, superclass first. It sets the Android
 * injector, then BaseFragment's setDummy, then BaseBindingFragment's setDummy4, and finally its
 * own setDummy5. Each of the four providers is read once per injection. The static calls on the
 * other injectors accept this instance, so it is both a BaseFragment and a BaseBindingFragment.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseValidationFragment_MembersInjector implements MembersInjector<BaseValidationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  public BaseValidationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
  }

  public static MembersInjector<BaseValidationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3) {
    return new BaseValidationFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3);
  }

  @Override
  public void injectMembers(BaseValidationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // dummyProvider2 goes to setDummy4 and dummyProvider3 to setDummy5; the constructor and create
    // keep that same positional order.
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    injectSetDummy5(instance, dummyProvider3.get());
  }

  /**
   * Static like the other inject methods, so a subclass injector can call it for the inherited
   * member.
   */
  public static void injectSetDummy5(BaseValidationFragment instance, String dummy) {
    instance.setDummy5(dummy);
  }
}
