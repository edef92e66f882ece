/*
 * Injects a BaseDialogBindingFragment by passing its single String member to BaseDialogFragment's
 * static injectSetDummy. It adds no setter step of its own, so the instance receives only the
 * inherited value.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogBindingFragment_MembersInjector implements MembersInjector<BaseDialogBindingFragment> {
  private final Provider<String> dummyProvider;

  public BaseDialogBindingFragment_MembersInjector(Provider<String> dummyProvider) {
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<BaseDialogBindingFragment> create(Provider<String> dummyProvider) {
    return new BaseDialogBindingFragment_MembersInjector(dummyProvider);
  }

  @Override
  public void injectMembers(BaseDialogBindingFragment instance) {
    BaseDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
  }
}
