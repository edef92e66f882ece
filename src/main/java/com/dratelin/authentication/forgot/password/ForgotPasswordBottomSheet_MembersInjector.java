/*
 * Sets the sheet's three injected values from providers, which the constructor or the static
 * create method stores. Each injectMembers call calls get on every provider and hands the value
 * on. The two dummy strings go through the injectors of BaseBottomSheetDialogFragment and
 * BaseBottomSheetValidationDialogFragment, and the view model goes through injectViewModel here.
 */
package com.dratelin.authentication.forgot.password;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable members of ForgotPasswordBottomSheet, base classes first, then its own fields.
 */
public final class ForgotPasswordBottomSheet_MembersInjector implements MembersInjector<ForgotPasswordBottomSheet> {
  private final Provider<String> setDummyProvider;

  private final Provider<String> setDummy6Provider;

  private final Provider<ForgetPasswordViewModel> viewModelProvider;

  public ForgotPasswordBottomSheet_MembersInjector(Provider<String> setDummyProvider, Provider<String> setDummy6Provider, Provider<ForgetPasswordViewModel> viewModelProvider) {
    this.setDummyProvider = setDummyProvider;
    this.setDummy6Provider = setDummy6Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ForgotPasswordBottomSheet> create(Provider<String> setDummyProvider, Provider<String> setDummy6Provider, Provider<ForgetPasswordViewModel> viewModelProvider) {
    return new ForgotPasswordBottomSheet_MembersInjector(setDummyProvider, setDummy6Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordBottomSheet instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, setDummy6Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must stay visible to this package; it can also be
   * called alone to set only the view model.
   */
  public static void injectViewModel(ForgotPasswordBottomSheet instance, ForgetPasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
