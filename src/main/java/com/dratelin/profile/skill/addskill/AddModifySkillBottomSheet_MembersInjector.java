/*
 * Fills an AddModifySkillBottomSheet's injected members from four providers, with no Android
 * injector among them. injectMembers calls get once on each provider. The first string goes to the
 * BaseBottomSheetDialogFragment setter and the second to the
 * BaseBottomSheetValidationDialogFragment setter. The sheet's own prefs and viewModel fields are
 * assigned after that, in that order.
 */
package com.dratelin.profile.skill.addskill;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddModifySkillBottomSheet_MembersInjector implements MembersInjector<AddModifySkillBottomSheet> {
  private final Provider<String> stringProvider;

  /**
   * Shares its type with stringProvider and is told apart only by argument position, so the order
   * given to create decides which base-class setter receives which string.
   */
  private final Provider<String> stringProvider2;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AddModifySkillViewModel> viewModelProvider;

  public AddModifySkillBottomSheet_MembersInjector(Provider<String> stringProvider,
      Provider<String> stringProvider2, Provider<Prefs> prefsProvider,
      Provider<AddModifySkillViewModel> viewModelProvider) {
    this.stringProvider = stringProvider;
    this.stringProvider2 = stringProvider2;
    this.prefsProvider = prefsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddModifySkillBottomSheet> create(Provider<String> stringProvider,
      Provider<String> stringProvider2, Provider<Prefs> prefsProvider,
      Provider<AddModifySkillViewModel> viewModelProvider) {
    return new AddModifySkillBottomSheet_MembersInjector(stringProvider, stringProvider2, prefsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddModifySkillBottomSheet instance) {
    // The base-class setters run first, then the two fields declared on the sheet itself.
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, stringProvider.get());
    BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, stringProvider2.get());
    injectPrefs(instance, prefsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A direct assignment with no check, so a null Prefs is stored as given.
   */
  public static void injectPrefs(AddModifySkillBottomSheet instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  /**
   * Like injectPrefs, this writes the field directly and can be called on its own with a ready
   * view model.
   */
  public static void injectViewModel(AddModifySkillBottomSheet instance,
      AddModifySkillViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
