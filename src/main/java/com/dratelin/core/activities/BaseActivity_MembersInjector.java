/*
 * Holds one provider per injected member and reads each once per injectMembers call. The string
 * reaches setDummy through injectSetDummy, which subclass injectors call as well.
 */
package com.dratelin.core.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Root injector for activities: the Android injector is set before the activity's own setter.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Source of the Android injector set on each activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Source of the string given to setDummy.
   */
  private final Provider<String> dummyProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, dummyProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Subclass injectors repeat this same opening step before their own setters.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetDummy(instance, dummyProvider.get());
  }

  /**
   * Reused by every activity subclass injector to run the base step.
   */
  public static void injectSetDummy(BaseActivity instance, String dummy) {
    instance.setDummy(dummy);
  }
}
