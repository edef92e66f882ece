/*
 * Supplies an EssayQuestionViewModel on each get() by reading an AppCompatActivity and an
 * EssayQuestionViewModelFactory from their providers and passing both to provideViewModel on the
 * held EssayQuestionModule.Companion object. The module object is fixed at construction, while the
 * activity and factory are read anew on every call.
 */
package com.dratelin.assignments.create.essay;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EssayQuestionModule_Companion_ProvideViewModelFactory implements Factory<EssayQuestionViewModel> {
  private final EssayQuestionModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<EssayQuestionViewModelFactory> factoryProvider;

  public EssayQuestionModule_Companion_ProvideViewModelFactory(EssayQuestionModule.Companion module,
      Provider<AppCompatActivity> activityProvider,
      Provider<EssayQuestionViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EssayQuestionViewModel get() {
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static EssayQuestionModule_Companion_ProvideViewModelFactory create(
      EssayQuestionModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<EssayQuestionViewModelFactory> factoryProvider) {
    return new EssayQuestionModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static EssayQuestionViewModel provideViewModel(EssayQuestionModule.Companion instance,
      AppCompatActivity activity, EssayQuestionViewModelFactory factory) {
    // checkNotNull throws NullPointerException with this message if the companion returns null, so
    // get() never yields null.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
