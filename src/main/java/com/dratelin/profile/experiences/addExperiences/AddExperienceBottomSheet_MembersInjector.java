/*
 * Sets an AddExperienceBottomSheet's injected members from three providers, in a fixed order.
 * BaseBottomSheetDialogFragment's injector receives the first string,
 * BaseBottomSheetValidationDialogFragment's injector receives the second, and only then is the
 * sheet's own view model field assigned. Each call to injectMembers draws once more from every
 * provider.
 */
package com.dratelin.profile.experiences.addExperiences;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment_MembersInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddExperienceBottomSheet_MembersInjector implements MembersInjector<AddExperienceBottomSheet> {
  private final Provider<String> dummyProvider;

  private final Provider<String> validationDummyProvider;

  private final Provider<AddExperienceViewModel> viewModelProvider;

  // The two string providers have the same type, so only the argument order decides which base
  // class gets which value; swapping them still compiles.
  public AddExperienceBottomSheet_MembersInjector(Provider<String> dummyProvider, Provider<String> validationDummyProvider, Provider<AddExperienceViewModel> viewModelProvider) {
    this.dummyProvider = dummyProvider;
    this.validationDummyProvider = validationDummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddExperienceBottomSheet> create(Provider<String> dummyProvider, Provider<String> validationDummyProvider, Provider<AddExperienceViewModel> viewModelProvider) {
    return new AddExperienceBottomSheet_MembersInjector(dummyProvider, validationDummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddExperienceBottomSheet instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, validationDummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Public and static, so the field can be set without a provider; the view model is stored as
  // given, with no null check.
  public static void injectViewModel(AddExperienceBottomSheet instance, AddExperienceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
