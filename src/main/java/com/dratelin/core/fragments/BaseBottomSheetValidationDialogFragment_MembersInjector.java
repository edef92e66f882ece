/*
 * Injects a BaseBottomSheetValidationDialogFragment in two steps: the inherited setDummy through
 * BaseBottomSheetDialogFragment's injector, then the setDummy6 declared on this type. Passing the
 * instance to that static method works only because it is a BaseBottomSheetDialogFragment.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetValidationDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetValidationDialogFragment> {
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  public BaseBottomSheetValidationDialogFragment_MembersInjector(Provider<String> dummyProvider,
      Provider<String> dummyProvider2) {
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
  }

  public static MembersInjector<BaseBottomSheetValidationDialogFragment> create(
      Provider<String> dummyProvider, Provider<String> dummyProvider2) {
    return new BaseBottomSheetValidationDialogFragment_MembersInjector(dummyProvider, dummyProvider2);
  }

  @Override
  public void injectMembers(BaseBottomSheetValidationDialogFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectSetDummy6(instance, dummyProvider2.get());
  }

  /**
   * Static, so an injector for a subclass of this type can reuse the step for its inherited
   * member.
   */
  public static void injectSetDummy6(BaseBottomSheetValidationDialogFragment instance,
      String dummy) {
    instance.setDummy6(dummy);
  }
}
