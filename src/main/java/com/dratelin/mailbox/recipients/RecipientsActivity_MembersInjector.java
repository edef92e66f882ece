/*
 * Sets the injectable members of a RecipientsActivity across its class chain. It sets the Android
 * injector first, then three String values, each passed to a different base-activity injector, and
 * last the RecipientViewModel. Each of the five providers is read once per injectMembers call, in
 * the same order the members are set. The static injectViewModel assigns only the view model
 * field, for callers that already hold one.
 */
package com.dratelin.mailbox.recipients;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseBindingActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RecipientsActivity_MembersInjector implements MembersInjector<RecipientsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<String> setDummy1Provider;

  private final Provider<String> setDummy2Provider;

  private final Provider<RecipientViewModel> viewModelProvider;

  public RecipientsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy1Provider,
      Provider<String> setDummy2Provider, Provider<RecipientViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy1Provider = setDummy1Provider;
    this.setDummy2Provider = setDummy2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecipientsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy1Provider,
      Provider<String> setDummy2Provider, Provider<RecipientViewModel> viewModelProvider) {
    return new RecipientsActivity_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy1Provider, setDummy2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(RecipientsActivity instance) {
    // The order runs from the Dagger activity base through BaseActivity, BaseToolbarActivity and
    // BaseBindingActivity to the activity's own field. Each String goes to the setter of the class
    // named on its line. The three String providers share one type, so passing them to the
    // constructor in the wrong order still compiles and silently puts values in the wrong members.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, setDummy1Provider.get());
    BaseBindingActivity_MembersInjector.injectSetDummy2(instance, setDummy2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecipientsActivity instance, RecipientViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
