/*
 * Injects a BehaviourDetailsFragment's members from three providers: an Android injector and two
 * String values. create wraps the providers in an injector instance, and each injectMembers call
 * pulls one value from each provider and passes it to the inject helper of the matching supertype.
 */
package com.dratelin.behaviours.behaviourdetails;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BehaviourDetailsFragment_MembersInjector implements MembersInjector<BehaviourDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds BaseFragment_MembersInjector.injectSetDummy.
   */
  private final Provider<String> dummyProvider;

  /**
   * Feeds BaseBindingFragment_MembersInjector.injectSetDummy4, not the same setter as
   * dummyProvider.
   */
  private final Provider<String> dummyProvider2;

  public BehaviourDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider,
      Provider<String> dummyProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
  }

  public static MembersInjector<BehaviourDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider,
      Provider<String> dummyProvider2) {
    return new BehaviourDetailsFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2);
  }

  @Override
  public void injectMembers(BehaviourDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
  }
}
