/*
 * Writes three values into a running activity fragment's fields: its view model, a Prefs object
 * and the navigation arguments. create wraps three providers. injectMembers takes one value from
 * each, in the order view model, prefs, args, and passes each to its static setter. The setters
 * assign the fields directly, so the fields must not be private, and other code can call the
 * setters on their own.
 */
package com.dratelin.pakistan_clicker.details;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields QuestionDetailsPakistanClickerFragment declares itself (the base classes' are filled by their own injectors).
 */
public final class QuestionDetailsPakistanClickerFragment_MembersInjector implements MembersInjector<QuestionDetailsPakistanClickerFragment> {
  private final Provider<QuestionDetailsPakistanClickerViewModel> viewModelProvider;
  private final Provider<com.dratelin.data.prefs.Prefs> prefsProvider;
  private final Provider<QuestionDetailsPakistanClickerFragmentArgs> argsProvider;

  public QuestionDetailsPakistanClickerFragment_MembersInjector(Provider<QuestionDetailsPakistanClickerViewModel> viewModelProvider, Provider<com.dratelin.data.prefs.Prefs> prefsProvider, Provider<QuestionDetailsPakistanClickerFragmentArgs> argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<QuestionDetailsPakistanClickerFragment> create(Provider<QuestionDetailsPakistanClickerViewModel> viewModelProvider, Provider<com.dratelin.data.prefs.Prefs> prefsProvider, Provider<QuestionDetailsPakistanClickerFragmentArgs> argsProvider) {
    return new QuestionDetailsPakistanClickerFragment_MembersInjector(viewModelProvider, prefsProvider, argsProvider);
  }

  @Override
  public void injectMembers(QuestionDetailsPakistanClickerFragment instance) {
    // The view model is fetched before args is assigned. Each value comes from its own provider,
    // so neither depends on the fragment's args field already being set.
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectArgs(instance, argsProvider.get());
  }

  public static void injectViewModel(QuestionDetailsPakistanClickerFragment instance, QuestionDetailsPakistanClickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(QuestionDetailsPakistanClickerFragment instance, com.dratelin.data.prefs.Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectArgs(QuestionDetailsPakistanClickerFragment instance, QuestionDetailsPakistanClickerFragmentArgs args) {
    instance.args = args;
  }
}
