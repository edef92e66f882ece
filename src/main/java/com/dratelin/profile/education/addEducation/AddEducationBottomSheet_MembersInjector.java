/*
 * Fills an AddEducationBottomSheet from three providers. Two strings go to injectSetDummy and
 * injectSetDummy6 on the base bottom-sheet injectors, and an AddEducationViewModel is written
 * straight into the viewModel field. Nothing is read from the providers until injectMembers runs,
 * and each run reads all three again.
 */
package com.dratelin.profile.education.addEducation;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEducationBottomSheet_MembersInjector implements MembersInjector<AddEducationBottomSheet> {
  private final Provider<String> dummyProvider;

  /**
   * This is kept apart from dummyProvider because the two strings feed different setters, even
   * though both are typed Provider<String>.
   */
  private final Provider<String> validationDummyProvider;

  private final Provider<AddEducationViewModel> viewModelProvider;

  public AddEducationBottomSheet_MembersInjector(Provider<String> dummyProvider,
      Provider<String> validationDummyProvider,
      Provider<AddEducationViewModel> viewModelProvider) {
    this.dummyProvider = dummyProvider;
    this.validationDummyProvider = validationDummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddEducationBottomSheet> create(Provider<String> dummyProvider,
      Provider<String> validationDummyProvider,
      Provider<AddEducationViewModel> viewModelProvider) {
    return new AddEducationBottomSheet_MembersInjector(dummyProvider, validationDummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddEducationBottomSheet instance) {
    // The order is the BaseBottomSheetDialogFragment setter, then the validation setter, then the
    // view model. A throw from any provider leaves the later members unset.
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, validationDummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddEducationBottomSheet instance,
      AddEducationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
