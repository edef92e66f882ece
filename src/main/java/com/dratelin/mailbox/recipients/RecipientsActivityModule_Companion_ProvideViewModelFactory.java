/*
 * Supplies a RecipientViewModel by handing an AppCompatActivity and a MailboxViewModelFactory to
 * the provideViewModel method of the RecipientsActivityModule companion instance stored here. Each
 * get() fetches both values from their Providers. create builds the factory for wiring, and the
 * static provideViewModel can be called with values already in hand. Both paths throw rather than
 * return null.
 */
package com.dratelin.mailbox.recipients;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipientsActivityModule_Companion_ProvideViewModelFactory implements Factory<RecipientViewModel> {
  private final RecipientsActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public RecipientsActivityModule_Companion_ProvideViewModelFactory(
      RecipientsActivityModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecipientViewModel get() {
    // The activity and the factory are looked up again on every call, so this class keeps no view
    // model of its own between calls.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static RecipientsActivityModule_Companion_ProvideViewModelFactory create(
      RecipientsActivityModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    return new RecipientsActivityModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static RecipientViewModel provideViewModel(RecipientsActivityModule.Companion instance,
      AppCompatActivity activity, MailboxViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
