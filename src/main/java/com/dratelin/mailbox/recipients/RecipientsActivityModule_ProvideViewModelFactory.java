/*
 * Supplies a RecipientViewModel by passing an AppCompatActivity and a MailboxViewModelFactory to
 * the static RecipientsActivityModule.provideViewModel, reading both from their providers on each
 * get(). No module instance is stored, so construction needs only the two providers.
 */
package com.dratelin.mailbox.recipients;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipientsActivityModule_ProvideViewModelFactory implements Factory<RecipientViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public RecipientsActivityModule_ProvideViewModelFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecipientViewModel get() {
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static RecipientsActivityModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    return new RecipientsActivityModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static RecipientViewModel provideViewModel(AppCompatActivity activity,
      MailboxViewModelFactory factory) {
    // checkNotNull turns a null result from the module into a NullPointerException that carries
    // this message, so this path cannot hand a null view model to the activity.
    return Preconditions.checkNotNull(RecipientsActivityModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
