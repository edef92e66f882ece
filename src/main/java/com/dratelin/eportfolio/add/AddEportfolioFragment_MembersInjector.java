/*
 * Fills an AddEportfolioFragment's injectable members from six providers. injectMembers first sets
 * the injection points reached through the DaggerFragment, BaseFragment, BaseBindingFragment and
 * BaseValidationFragment injectors, then assigns prefs and viewModel directly on the fragment.
 * Every provider is asked exactly once per injectMembers call.
 */
package com.dratelin.eportfolio.add;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddEportfolioFragment_MembersInjector implements MembersInjector<AddEportfolioFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The three String providers feed injectSetDummy, injectSetDummy4 and injectSetDummy5 in that
   * order; since they share one type, swapping constructor arguments would still compile but
   * deliver the wrong strings.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AddEportfolioViewModel> viewModelProvider;

  public AddEportfolioFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<Prefs> prefsProvider,
      Provider<AddEportfolioViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.prefsProvider = prefsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point typed as MembersInjector; its arguments must follow the constructor's
   * order, because the three String providers cannot be told apart by type.
   */
  public static MembersInjector<AddEportfolioFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<Prefs> prefsProvider,
      Provider<AddEportfolioViewModel> viewModelProvider) {
    return new AddEportfolioFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, prefsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddEportfolioFragment instance) {
    // The inherited injection points are filled before prefs and viewModel, so the fragment's own
    // fields are assigned last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, dummyProvider3.get());
    injectPrefs(instance, prefsProvider.get());
    // viewModelProvider.get() runs on each injection, so injecting the same fragment again
    // replaces viewModel with whatever the provider returns at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A plain field write, which only compiles because prefs is not private in
   * AddEportfolioFragment; the same holds for viewModel below.
   */
  public static void injectPrefs(AddEportfolioFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectViewModel(AddEportfolioFragment instance,
      AddEportfolioViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
