/*
 * Injects a BaseDialogFragment by passing one String from its provider to setDummy. The static
 * injectSetDummy lets subclass injectors, such as BaseDialogBindingFragment's, apply the same step
 * to their own instances.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<String> dummyProvider;

  public BaseDialogFragment_MembersInjector(Provider<String> dummyProvider) {
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(Provider<String> dummyProvider) {
    return new BaseDialogFragment_MembersInjector(dummyProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectSetDummy(instance, dummyProvider.get());
  }

  public static void injectSetDummy(BaseDialogFragment instance, String dummy) {
    instance.setDummy(dummy);
  }
}
