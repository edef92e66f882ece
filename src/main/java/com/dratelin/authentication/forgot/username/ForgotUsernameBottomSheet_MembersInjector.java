/*
 * Sets the username sheet's three injected values from providers, which the constructor or the
 * static create method stores. Each injectMembers call calls get on every provider and passes the
 * values on. The two dummy strings go through the injectors of BaseBottomSheetDialogFragment and
 * BaseBottomSheetValidationDialogFragment, and the view model goes through injectViewModel here.
 */
package com.dratelin.authentication.forgot.username;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable members of ForgotUsernameBottomSheet, base classes first, then its own fields.
 */
public final class ForgotUsernameBottomSheet_MembersInjector implements MembersInjector<ForgotUsernameBottomSheet> {
  private final Provider<String> setDummyProvider;

  private final Provider<String> setDummy6Provider;

  private final Provider<ForgetUserNameViewModel> viewModelProvider;

  public ForgotUsernameBottomSheet_MembersInjector(Provider<String> setDummyProvider, Provider<String> setDummy6Provider, Provider<ForgetUserNameViewModel> viewModelProvider) {
    this.setDummyProvider = setDummyProvider;
    this.setDummy6Provider = setDummy6Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ForgotUsernameBottomSheet> create(Provider<String> setDummyProvider, Provider<String> setDummy6Provider, Provider<ForgetUserNameViewModel> viewModelProvider) {
    return new ForgotUsernameBottomSheet_MembersInjector(setDummyProvider, setDummy6Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(ForgotUsernameBottomSheet instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, setDummy6Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must stay visible to this package; it can also be
   * called alone to set only the view model.
   */
  public static void injectViewModel(ForgotUsernameBottomSheet instance, ForgetUserNameViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
