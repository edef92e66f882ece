/*
 * Sets the three injectable members of a StudentsBottomSheetFragment from providers handed in at
 * construction. The two String providers feed static injectors of the bottom-sheet base classes,
 * and the adapter provider feeds the fragment's own field. Each provider's get is called on every
 * injectMembers call, so whether instances are shared is up to the providers.
 */
package com.dratelin.mailbox.details.studentsbottomsheet;

import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable members of StudentsBottomSheetFragment, base classes first.
 */
public final class StudentsBottomSheetFragment_MembersInjector implements MembersInjector<StudentsBottomSheetFragment> {
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<StudentsAdapter> adapterProvider;

  public StudentsBottomSheetFragment_MembersInjector(Provider<String> dummyProvider,
      Provider<String> dummyProvider2, Provider<StudentsAdapter> adapterProvider) {
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<StudentsBottomSheetFragment> create(Provider<String> dummyProvider,
      Provider<String> dummyProvider2, Provider<StudentsAdapter> adapterProvider) {
    return new StudentsBottomSheetFragment_MembersInjector(dummyProvider, dummyProvider2, adapterProvider);
  }

  @Override
  public void injectMembers(StudentsBottomSheetFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBottomSheetDialogBindingFragment_MembersInjector.injectSetDummy7(instance, dummyProvider2.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so adapter must not be private in
   * StudentsBottomSheetFragment.
   */
  public static void injectAdapter(StudentsBottomSheetFragment instance, StudentsAdapter adapter) {
    instance.adapter = adapter;
  }
}
