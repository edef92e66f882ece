/*
 * Sets an AddCountryCityBottomSheet's injected members from three providers, in a fixed order. The
 * two base bottom-sheet classes each receive their string through their own setter injector, and
 * the sheet's own view model field is assigned last. Nothing is kept between calls, so each
 * injection asks every provider again.
 */
package com.dratelin.profile.personal.addcity;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment_MembersInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCountryCityBottomSheet_MembersInjector implements MembersInjector<AddCountryCityBottomSheet> {
  private final Provider<String> dummyProvider;

  private final Provider<String> validationDummyProvider;

  private final Provider<AddCountryCityViewModel> viewModelProvider;

  // Both string parameters have the same type, so the compiler cannot catch a swap between the
  // base sheet's value and the validation sheet's value.
  public AddCountryCityBottomSheet_MembersInjector(Provider<String> dummyProvider, Provider<String> validationDummyProvider, Provider<AddCountryCityViewModel> viewModelProvider) {
    this.dummyProvider = dummyProvider;
    this.validationDummyProvider = validationDummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddCountryCityBottomSheet> create(Provider<String> dummyProvider, Provider<String> validationDummyProvider, Provider<AddCountryCityViewModel> viewModelProvider) {
    return new AddCountryCityBottomSheet_MembersInjector(dummyProvider, validationDummyProvider, viewModelProvider);
  }

  // Exactly one get() per provider, with superclass members set before the view model.
  @Override
  public void injectMembers(AddCountryCityBottomSheet instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, validationDummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Public and static, so the view model can be set without a provider; it is assigned as given,
  // with no null check.
  public static void injectViewModel(AddCountryCityBottomSheet instance, AddCountryCityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
