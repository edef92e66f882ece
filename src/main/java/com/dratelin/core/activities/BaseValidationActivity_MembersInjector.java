/*
 * Injects a BaseValidationActivity in five steps, one provider each, with every provider read once
 * per injectMembers call. First comes the Android injector, then setDummy, setDummy1 and setDummy2
 * through the static helpers of the BaseActivity, BaseToolbarActivity and BaseBindingActivity
 * injectors, and last its own setDummy3. The four string providers are distinct, so each level may
 * receive a different string.
 */
package com.dratelin.core.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the full chain for validation activities, ordered from the deepest superclass down to
 * this class.
 */
public final class BaseValidationActivity_MembersInjector implements MembersInjector<BaseValidationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  /**
   * Feeds setDummy3, the only step this injector owns.
   */
  private final Provider<String> dummyProvider4;

  public BaseValidationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<String> dummyProvider4) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.dummyProvider4 = dummyProvider4;
  }

  public static MembersInjector<BaseValidationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<String> dummyProvider4) {
    return new BaseValidationActivity_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, dummyProvider4);
  }

  @Override
  public void injectMembers(BaseValidationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each ancestor step goes through that ancestor's static helper, so changing a parent's step
    // changes this chain too.
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, dummyProvider2.get());
    BaseBindingActivity_MembersInjector.injectSetDummy2(instance, dummyProvider3.get());
    injectSetDummy3(instance, dummyProvider4.get());
  }

  /**
   * Public and static like its ancestors' helpers, so a further subclass injector could reuse it.
   */
  public static void injectSetDummy3(BaseValidationActivity instance, String dummy) {
    instance.setDummy3(dummy);
  }
}
