/*
 * Fills the injected members of ExamsBottomSheetFragment from four providers. injectMembers first
 * passes the two String values to the base-class injectors and then sets the adapter and prefs
 * fields, so superclass members are set before this class's own fields. Each call to injectMembers
 * calls get once on every provider. The static inject methods let other code set a single field
 * without building an injector.
 */
package com.dratelin.weeklyplan.examsbottomsheet;

import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamsBottomSheetFragment_MembersInjector
    implements
        MembersInjector<ExamsBottomSheetFragment> {
  /**
   * Feeds the base bottom-sheet injector, while dummyProvider2 feeds the binding base-class
   * injector.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<WeeklyExamsAdapter> adapterProvider;

  private final Provider<Prefs> prefsProvider;

  public ExamsBottomSheetFragment_MembersInjector(
      Provider<String> dummyProvider,
      Provider<String> dummyProvider2,
      Provider<WeeklyExamsAdapter> adapterProvider,
      Provider<Prefs> prefsProvider
  ) {
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.adapterProvider = adapterProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ExamsBottomSheetFragment> create(
      Provider<String> dummyProvider,
      Provider<String> dummyProvider2,
      Provider<WeeklyExamsAdapter> adapterProvider,
      Provider<Prefs> prefsProvider
  ) {
    return new ExamsBottomSheetFragment_MembersInjector(
        dummyProvider, dummyProvider2, adapterProvider, prefsProvider);
  }

  @Override
  public void injectMembers(ExamsBottomSheetFragment instance) {
    // The order runs from base class to subclass, so inherited members are already set when the
    // adapter and prefs are assigned.
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBottomSheetDialogBindingFragment_MembersInjector.injectSetDummy7(
        instance, dummyProvider2.get());
    injectAdapter(instance, adapterProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectAdapter(
      ExamsBottomSheetFragment instance, WeeklyExamsAdapter adapter) {
    // Direct field assignment, so the field must not be private.
    instance.adapter = adapter;
  }

  public static void injectPrefs(ExamsBottomSheetFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
