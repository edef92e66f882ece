/*
 * Works like the companion-based essay factory but calls the static
 * EssayQuestionModule.provideViewModel, so it needs only the activity and view-model-factory
 * providers and no module object. Each get() reads both providers once and builds the view model
 * from them.
 */
package com.dratelin.assignments.create.essay;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EssayQuestionModule_ProvideViewModelFactory implements Factory<EssayQuestionViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<EssayQuestionViewModelFactory> factoryProvider;

  public EssayQuestionModule_ProvideViewModelFactory(Provider<AppCompatActivity> activityProvider,
      Provider<EssayQuestionViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EssayQuestionViewModel get() {
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static EssayQuestionModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<EssayQuestionViewModelFactory> factoryProvider) {
    return new EssayQuestionModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static EssayQuestionViewModel provideViewModel(AppCompatActivity activity,
      EssayQuestionViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null result.
    return Preconditions.checkNotNull(EssayQuestionModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
