/*
 * Fills a PersonalFragment's injected members from five providers, with the base classes first.
 * DaggerFragment's injector receives the android injector, BaseFragment and BaseBindingFragment
 * each receive a string, and then the fragment's own view model and Prefs fields are set. Every
 * injectMembers call draws once from each provider, so instances are shared only as far as the
 * providers themselves reuse them.
 */
package com.dratelin.profile.personal;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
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
public final class PersonalFragment_MembersInjector implements MembersInjector<PersonalFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummy4Provider;

  private final Provider<PersonalViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  // dummyProvider and dummy4Provider have the same type, so only the argument order decides which
  // base class gets which string; swapping them still compiles.
  public PersonalFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider, Provider<String> dummy4Provider, Provider<PersonalViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummy4Provider = dummy4Provider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<PersonalFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider, Provider<String> dummy4Provider, Provider<PersonalViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    return new PersonalFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummy4Provider, viewModelProvider, prefsProvider);
  }

  // The fragment's own two fields are set after every superclass member. Both are plain field
  // writes with no null checks, so whatever a provider returns ends up in the field.
  @Override
  public void injectMembers(PersonalFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummy4Provider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModel(PersonalFragment instance, PersonalViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Like injectViewModel, this is a public static setter that works without a provider; it stores
  // the Prefs as given.
  public static void injectPrefs(PersonalFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
