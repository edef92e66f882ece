/*
 * Fills the injectable fields of a MainActivity from five providers. injectMembers works down the
 * class chain: first the Android injector for the Dagger activity base, then the String values
 * declared on BaseActivity and BaseToolbarActivity, and last the activity's own viewModel and
 * navigationHandler fields. Every provider is asked for a value on each injectMembers call. The
 * static inject methods let other generated code set a single field without holding providers.
 */
package com.dratelin.main;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;
import com.dratelin.notigation.NavigationHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<NavigationHandler> navigationHandlerProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<MainViewModel> viewModelProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
    this.navigationHandlerProvider = navigationHandlerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<MainViewModel> viewModelProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider, navigationHandlerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class members are set before MainActivity's own fields, so the inherited injections are
    // already in place when viewModel and navigationHandler are assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
    injectNavigationHandler(instance, navigationHandlerProvider.get());
  }

  /**
   * The field is written directly, so viewModel and navigationHandler in MainActivity cannot be
   * private; making them private would break this package-level access.
   */
  public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigationHandler(MainActivity instance,
      NavigationHandler navigationHandler) {
    instance.navigationHandler = navigationHandler;
  }
}
