/*
 * Injects a TwoFactorAuthenticationActivity by calling each superclass's injector in turn with a
 * value from its provider, then assigning the view model. Providers are stored at construction and
 * each one's get is called on every injectMembers call, so whether an instance is shared depends
 * on how its binding is scoped.
 */
package com.dratelin.twofactorauthentication;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseBindingActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable members of TwoFactorAuthenticationActivity, base classes first, then its own fields.
 */
public final class TwoFactorAuthenticationActivity_MembersInjector implements MembersInjector<TwoFactorAuthenticationActivity> {
  /**
   * Supplies the dispatcher handed to DaggerAppCompatActivity's own injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<String> setDummy1Provider;

  private final Provider<String> setDummy2Provider;

  private final Provider<TwoFactorAuthenticationViewModel> viewModelProvider;

  public TwoFactorAuthenticationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> setDummyProvider, Provider<String> setDummy1Provider, Provider<String> setDummy2Provider, Provider<TwoFactorAuthenticationViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy1Provider = setDummy1Provider;
    this.setDummy2Provider = setDummy2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<TwoFactorAuthenticationActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> setDummyProvider, Provider<String> setDummy1Provider, Provider<String> setDummy2Provider, Provider<TwoFactorAuthenticationViewModel> viewModelProvider) {
    return new TwoFactorAuthenticationActivity_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy1Provider, setDummy2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(TwoFactorAuthenticationActivity instance) {
    // Base-class members are filled before the activity's own field: the Android injector, then
    // setDummy, setDummy1 and setDummy2, then the view model.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, setDummy1Provider.get());
    BaseBindingActivity_MembersInjector.injectSetDummy2(instance, setDummy2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so the activity's viewModel field cannot be private.
   */
  public static void injectViewModel(TwoFactorAuthenticationActivity instance, TwoFactorAuthenticationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
