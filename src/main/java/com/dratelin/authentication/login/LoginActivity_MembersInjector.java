/*
 * Sets LoginActivity's injected members from six providers held since construction. injectMembers
 * walks the class chain from the top. It sets the Android injector for the DaggerAppCompatActivity
 * layer, then one String each through injectSetDummy, injectSetDummy1, injectSetDummy2 and
 * injectSetDummy3 of the BaseActivity, BaseToolbarActivity, BaseBindingActivity and
 * BaseValidationActivity layers. The view model factory comes last. Each provider's get() is
 * called once per injectMembers call.
 */
package com.dratelin.authentication.login;

import com.dratelin.authentication.AuthenticationViewModelFactory;
import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseBindingActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;
import com.dratelin.core.activities.BaseValidationActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable members of LoginActivity, base classes first, then its own fields.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<String> setDummy1Provider;

  private final Provider<String> setDummy2Provider;

  private final Provider<String> setDummy3Provider;

  private final Provider<AuthenticationViewModelFactory> factoryProvider;

  /**
   * The four String providers have the same type and are told apart only by their position. The
   * argument order must therefore match the order in which injectMembers uses them.
   */
  public LoginActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> setDummyProvider, Provider<String> setDummy1Provider, Provider<String> setDummy2Provider, Provider<String> setDummy3Provider, Provider<AuthenticationViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy1Provider = setDummy1Provider;
    this.setDummy2Provider = setDummy2Provider;
    this.setDummy3Provider = setDummy3Provider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static MembersInjector<LoginActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> setDummyProvider, Provider<String> setDummy1Provider, Provider<String> setDummy2Provider, Provider<String> setDummy3Provider, Provider<AuthenticationViewModelFactory> factoryProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy1Provider, setDummy2Provider, setDummy3Provider, factoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base layers are filled first, so LoginActivity's own factory is set after every member of
    // its parents.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, setDummy1Provider.get());
    BaseBindingActivity_MembersInjector.injectSetDummy2(instance, setDummy2Provider.get());
    BaseValidationActivity_MembersInjector.injectSetDummy3(instance, setDummy3Provider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the factory field can be set on its own without the other five providers.
   */
  public static void injectFactory(LoginActivity instance, AuthenticationViewModelFactory factory) {
    instance.factory = factory;
  }
}
