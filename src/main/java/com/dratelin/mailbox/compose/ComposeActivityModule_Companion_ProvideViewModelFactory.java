/*
 * Builds a ComposeViewModel by calling provideViewModel on the stored
 * ComposeActivityModule.Companion with an AppCompatActivity and a MailboxViewModelFactory. get()
 * fetches both dependencies anew on each call. The static provideViewModel can also be called with
 * ready values, and it throws rather than return null.
 */
package com.dratelin.mailbox.compose;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeActivityModule_Companion_ProvideViewModelFactory implements Factory<ComposeViewModel> {
  private final ComposeActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public ComposeActivityModule_Companion_ProvideViewModelFactory(
      ComposeActivityModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ComposeViewModel get() {
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static ComposeActivityModule_Companion_ProvideViewModelFactory create(
      ComposeActivityModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    return new ComposeActivityModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static ComposeViewModel provideViewModel(ComposeActivityModule.Companion instance,
      AppCompatActivity activity, MailboxViewModelFactory factory) {
    // The Companion method's result passes through checkNotNull, so a null from it surfaces here
    // as a NullPointerException with this message and never reaches the activity.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
