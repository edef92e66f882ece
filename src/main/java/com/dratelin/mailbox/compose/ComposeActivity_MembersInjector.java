/*
 * Injects a ComposeActivity's members from six providers, setting base-class members before the
 * activity's own field. injectMembers first sets the Android injector. It then passes one String
 * each to BaseActivity, BaseToolbarActivity, BaseBindingActivity and BaseValidationActivity
 * through their injectSetDummy methods, and finally sets viewModel. Each provider is resolved once
 * per call, and the order of the constructor arguments decides which String reaches which base
 * class.
 */
package com.dratelin.mailbox.compose;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseBindingActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;
import com.dratelin.core.activities.BaseValidationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ComposeActivity_MembersInjector implements MembersInjector<ComposeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  private final Provider<String> dummyProvider4;

  private final Provider<ComposeViewModel> viewModelProvider;

  public ComposeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<String> dummyProvider4,
      Provider<ComposeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.dummyProvider4 = dummyProvider4;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ComposeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<String> dummyProvider4,
      Provider<ComposeViewModel> viewModelProvider) {
    return new ComposeActivity_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, dummyProvider4, viewModelProvider);
  }

  @Override
  public void injectMembers(ComposeActivity instance) {
    // The String providers map one-to-one onto setters: dummyProvider goes to injectSetDummy,
    // dummyProvider2 to injectSetDummy1, dummyProvider3 to injectSetDummy2 and dummyProvider4 to
    // injectSetDummy3. All four share the type Provider<String>, so swapping arguments in create()
    // still compiles and quietly swaps these values.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, dummyProvider2.get());
    BaseBindingActivity_MembersInjector.injectSetDummy2(instance, dummyProvider3.get());
    BaseValidationActivity_MembersInjector.injectSetDummy3(instance, dummyProvider4.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ComposeActivity instance, ComposeViewModel viewModel) {
    // Direct field assignment, so ComposeActivity.viewModel must be non-private and visible to
    // this package for this to compile.
    instance.viewModel = viewModel;
  }
}
