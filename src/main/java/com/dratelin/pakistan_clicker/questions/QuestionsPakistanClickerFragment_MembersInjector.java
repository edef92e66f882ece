/*
 * Puts a view model into a questions fragment's viewModel field. create wraps the provider. Each
 * injectMembers call takes a fresh value from the provider and assigns it through the static
 * setter, which writes the field directly and can be called without an injector instance.
 */
package com.dratelin.pakistan_clicker.questions;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields QuestionsPakistanClickerFragment declares itself (the base classes' are filled by their own injectors).
 */
public final class QuestionsPakistanClickerFragment_MembersInjector implements MembersInjector<QuestionsPakistanClickerFragment> {
  private final Provider<QuestionsPakistanClickerViewModel> viewModelProvider;

  public QuestionsPakistanClickerFragment_MembersInjector(Provider<QuestionsPakistanClickerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<QuestionsPakistanClickerFragment> create(Provider<QuestionsPakistanClickerViewModel> viewModelProvider) {
    return new QuestionsPakistanClickerFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(QuestionsPakistanClickerFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(QuestionsPakistanClickerFragment instance, QuestionsPakistanClickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
