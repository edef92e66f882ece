/*
 * Fills the injectable fields of an EPortfolioFragment from four providers. The Android injector
 * and the value for injectSetDummy go through the injectors of the DaggerFragment and BaseFragment
 * superclasses, and this class assigns the view model and Prefs itself. The static inject methods
 * can also set a single field directly, without going through the providers.
 */
package com.dratelin.eportfolio;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EPortfolioFragment_MembersInjector implements MembersInjector<EPortfolioFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<EPortfolioViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public EPortfolioFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<EPortfolioViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<EPortfolioFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<EPortfolioViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    return new EPortfolioFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(EPortfolioFragment instance) {
    // Superclass members are injected first and this class's own fields after them; each get() may
    // hand back a new object, depending on how that provider is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModel(EPortfolioFragment instance, EPortfolioViewModel viewModel) {
    // Assigns the field directly, so viewModel and prefs must stay visible to this package; making
    // them private would break this injector.
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(EPortfolioFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
