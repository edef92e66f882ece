/*
 * Fills the injected members of an AddBehaviourFragment from six providers. injectMembers passes
 * the Android injector and three String values to the static inject methods of four other members
 * injectors. It then writes Prefs and the view model directly through its own static inject
 * methods.
 */
package com.dratelin.behaviours.add;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddBehaviourFragment_MembersInjector implements MembersInjector<AddBehaviourFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The three Provider<String> fields are told apart only by position, so the constructor and
   * create must receive them in the order injectMembers uses them.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AddBehaviourViewModel> viewModelProvider;

  public AddBehaviourFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<Prefs> prefsProvider,
      Provider<AddBehaviourViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.prefsProvider = prefsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddBehaviourFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<Prefs> prefsProvider,
      Provider<AddBehaviourViewModel> viewModelProvider) {
    return new AddBehaviourFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, prefsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddBehaviourFragment instance) {
    // Each provider is read at injection time. Values go first to the other injectors' methods and
    // then to the fragment's own two fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, dummyProvider3.get());
    injectPrefs(instance, prefsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * These are direct field writes, so prefs and viewModel cannot be private on
   * AddBehaviourFragment. The static methods also let a single field be set without the full set
   * of providers.
   */
  public static void injectPrefs(AddBehaviourFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectViewModel(AddBehaviourFragment instance,
      AddBehaviourViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
