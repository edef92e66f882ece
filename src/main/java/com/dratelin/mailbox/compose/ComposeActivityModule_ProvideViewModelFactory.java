/*
 * Provides a ComposeViewModel through the static ComposeActivityModule.provideViewModel, holding
 * only the activity and factory providers and no module instance. Every get() resolves both
 * providers again before delegating.
 */
package com.dratelin.mailbox.compose;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeActivityModule_ProvideViewModelFactory implements Factory<ComposeViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public ComposeActivityModule_ProvideViewModelFactory(Provider<AppCompatActivity> activityProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ComposeViewModel get() {
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static ComposeActivityModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    return new ComposeActivityModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static ComposeViewModel provideViewModel(AppCompatActivity activity,
      MailboxViewModelFactory factory) {
    // A null from the module method fails fast here as a NullPointerException with this message,
    // instead of reaching the injected activity.
    return Preconditions.checkNotNull(ComposeActivityModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
