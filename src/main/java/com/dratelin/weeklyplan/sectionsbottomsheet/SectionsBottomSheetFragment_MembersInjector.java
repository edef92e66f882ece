/*
 * Fills the injected members of SectionsBottomSheetFragment from three providers. injectMembers
 * sets the two String values through the injectors of the two base classes, then assigns the
 * adapter field, so inherited members are set first. Each call to injectMembers calls get once on
 * every provider.
 */
package com.dratelin.weeklyplan.sectionsbottomsheet;

import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionsBottomSheetFragment_MembersInjector
    implements
        MembersInjector<SectionsBottomSheetFragment> {
  /**
   * Goes to the base bottom-sheet injector, and dummyProvider2 goes to the binding base-class
   * injector.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<WeeklySectionsAdapter> adapterProvider;

  public SectionsBottomSheetFragment_MembersInjector(
      Provider<String> dummyProvider,
      Provider<String> dummyProvider2,
      Provider<WeeklySectionsAdapter> adapterProvider
  ) {
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SectionsBottomSheetFragment> create(
      Provider<String> dummyProvider,
      Provider<String> dummyProvider2,
      Provider<WeeklySectionsAdapter> adapterProvider
  ) {
    return new SectionsBottomSheetFragment_MembersInjector(
        dummyProvider, dummyProvider2, adapterProvider);
  }

  @Override
  public void injectMembers(SectionsBottomSheetFragment instance) {
    // The base-class steps run before injectAdapter, matching the order of the class hierarchy.
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBottomSheetDialogBindingFragment_MembersInjector.injectSetDummy7(
        instance, dummyProvider2.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(
      SectionsBottomSheetFragment instance, WeeklySectionsAdapter adapter) {
    // The field is assigned directly, so it has to be visible from this package.
    instance.adapter = adapter;
  }
}
