/*
 * Injects a BaseBottomSheetDialogFragment with one String from its provider through setDummy. The
 * static injectSetDummy is the shared step that the bottom-sheet subclass injectors call for this
 * inherited member.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  private final Provider<String> dummyProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(Provider<String> dummyProvider) {
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<String> dummyProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(dummyProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    // get() is called on every injection, so each instance gets the provider's current value.
    injectSetDummy(instance, dummyProvider.get());
  }

  public static void injectSetDummy(BaseBottomSheetDialogFragment instance, String dummy) {
    instance.setDummy(dummy);
  }
}
