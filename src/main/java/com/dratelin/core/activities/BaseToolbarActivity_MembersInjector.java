/*
 * Injects a BaseToolbarActivity with three providers, one per step, each read once per
 * injectMembers call. The first two steps repeat BaseActivity's injector through its static
 * helpers. The third passes the second string to setDummy1, and the BaseBindingActivity and
 * BaseValidationActivity injectors call injectSetDummy1 for that same step.
 */
package com.dratelin.core.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects a BaseToolbarActivity in superclass-first order: the Android injector, then the base
 * setter, then its own.
 */
public final class BaseToolbarActivity_MembersInjector implements MembersInjector<BaseToolbarActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds BaseActivity's setDummy.
   */
  private final Provider<String> dummyProvider;

  /**
   * Feeds this class's setDummy1, through a provider separate from the one above.
   */
  private final Provider<String> dummyProvider2;

  public BaseToolbarActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
  }

  public static MembersInjector<BaseToolbarActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2) {
    return new BaseToolbarActivity_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2);
  }

  @Override
  public void injectMembers(BaseToolbarActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Goes through BaseActivity's static helper rather than calling setDummy itself.
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectSetDummy1(instance, dummyProvider2.get());
  }

  /**
   * Static so subclass injectors can reuse this step.
   */
  public static void injectSetDummy1(BaseToolbarActivity instance, String dummy) {
    instance.setDummy1(dummy);
  }
}
