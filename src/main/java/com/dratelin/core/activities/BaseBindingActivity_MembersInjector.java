/*
 * Injects a BaseBindingActivity by replaying each ancestor's step and then its own: the Android
 * injector, setDummy, setDummy1, then setDummy2. Four providers feed the four steps, one each, and
 * each is read once per injectMembers call. The three strings come from separate providers, so
 * each level can get a different value. injectSetDummy2 is static so deeper injectors can reuse
 * the last step.
 */
package com.dratelin.core.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the full chain for binding activities, ordered from the deepest superclass down to
 * this class.
 */
public final class BaseBindingActivity_MembersInjector implements MembersInjector<BaseBindingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  /**
   * Feeds BaseToolbarActivity's setDummy1 step.
   */
  private final Provider<String> dummyProvider2;

  /**
   * Feeds this class's own setDummy2.
   */
  private final Provider<String> dummyProvider3;

  public BaseBindingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
  }

  public static MembersInjector<BaseBindingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3) {
    return new BaseBindingActivity_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3);
  }

  @Override
  public void injectMembers(BaseBindingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Reuses the parent injectors' static helpers, so a change to a parent's setter step applies
    // here too.
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, dummyProvider2.get());
    injectSetDummy2(instance, dummyProvider3.get());
  }

  public static void injectSetDummy2(BaseBindingActivity instance, String dummy) {
    instance.setDummy2(dummy);
  }
}
