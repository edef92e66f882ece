/*
 * Injects a BaseBottomSheetDialogBindingFragment in two steps: first the inherited setDummy
 * through BaseBottomSheetDialogFragment's injector, then its own setDummy7. Unlike the fragment
 * injectors that start from BaseFragment, it sets no Android injector.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetDialogBindingFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogBindingFragment> {
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  public BaseBottomSheetDialogBindingFragment_MembersInjector(Provider<String> dummyProvider,
      Provider<String> dummyProvider2) {
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
  }

  public static MembersInjector<BaseBottomSheetDialogBindingFragment> create(
      Provider<String> dummyProvider, Provider<String> dummyProvider2) {
    return new BaseBottomSheetDialogBindingFragment_MembersInjector(dummyProvider, dummyProvider2);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogBindingFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // The second provider goes to setDummy7, and create takes the two providers in the same order
    // as these calls.
    injectSetDummy7(instance, dummyProvider2.get());
  }

  public static void injectSetDummy7(BaseBottomSheetDialogBindingFragment instance, String dummy) {
    instance.setDummy7(dummy);
  }
}
