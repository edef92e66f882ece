/*
 * Sets the injectable fields of a SplashActivity from three providers. injectMembers fills them in
 * a fixed order. First comes the Android injector of the DaggerAppCompatActivity base, then the
 * setDummy member of BaseActivity, then the activity's own viewModel field. Each provider's get()
 * is called once per injection, so a provider that builds new objects gives every activity its own
 * instances.
 */
package com.dratelin.splash;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable members of SplashActivity, base classes first, then its own fields.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<SplashViewModel> viewModelProvider;

  public SplashActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> setDummyProvider, Provider<SplashViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> setDummyProvider, Provider<SplashViewModel> viewModelProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, setDummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base class members are injected first, so they are already set when the subclass field is
    // written.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is a plain field write, so SplashActivity.viewModel must not be private. Being public and
   * static, it can be called without an injector instance, in the same way the base class
   * injectors are called above.
   */
  public static void injectViewModel(SplashActivity instance, SplashViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
