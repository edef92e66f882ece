/*
 * Fills the injectable members of a DigitalLibraryFragment from four providers. injectMembers sets
 * the supertype members first: the android injector through the DaggerFragment injector, then the
 * dummy string through BaseFragment's setter. After that it writes viewModel and prefs straight
 * into the fragment's fields. The static inject methods let one field be set on its own without
 * building this injector.
 */
package com.dratelin.digitallibrary;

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
public final class DigitalLibraryFragment_MembersInjector implements MembersInjector<DigitalLibraryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<DigitalLibraryViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public DigitalLibraryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<DigitalLibraryViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DigitalLibraryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<DigitalLibraryViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    // create only stores the providers; nothing is requested from them until injectMembers runs.
    return new DigitalLibraryFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(DigitalLibraryFragment instance) {
    // Supertype members are set before the fragment's own fields, and each provider's get() is
    // called once per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModel(DigitalLibraryFragment instance,
      DigitalLibraryViewModel viewModel) {
    // This is a plain field write from another class, so viewModel in DigitalLibraryFragment must
    // not be private; making it private would stop this from compiling.
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(DigitalLibraryFragment instance, Prefs prefs) {
    // Same direct write for prefs, so prefs in DigitalLibraryFragment has the same visibility rule
    // as viewModel.
    instance.prefs = prefs;
  }
}
