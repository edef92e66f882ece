/*
 * Dagger members injector for AddAttachmentFragment that fills fields declared across its class
 * hierarchy as well as its own. It holds one provider per injected field. injectMembers takes a
 * value from each and writes it through the injector of the class that declares the field,
 * DaggerFragment, BaseFragment, BaseBindingFragment and BaseValidationFragment in turn, before
 * setting prefs and viewModel. The static injectPrefs and injectViewModel are also usable on their
 * own.
 */
package com.dratelin.attachment.add;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddAttachmentFragment_MembersInjector implements MembersInjector<AddAttachmentFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerFragment uses to inject child fragments and
   * other objects.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The three String providers are separate bindings, each matched to the base-class field of the
   * same name; swapping two of them in the constructor would set the wrong field without any
   * compile error.
   */
  private final Provider<String> setDummyProvider;

  private final Provider<String> setDummy4Provider;

  private final Provider<String> setDummy5Provider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AddAttachmentViewModel> viewModelProvider;

  public AddAttachmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider,
      Provider<String> setDummy5Provider, Provider<Prefs> prefsProvider,
      Provider<AddAttachmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy4Provider = setDummy4Provider;
    this.setDummy5Provider = setDummy5Provider;
    this.prefsProvider = prefsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddAttachmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider,
      Provider<String> setDummy5Provider, Provider<Prefs> prefsProvider,
      Provider<AddAttachmentViewModel> viewModelProvider) {
    return new AddAttachmentFragment_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy4Provider, setDummy5Provider, prefsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddAttachmentFragment instance) {
    // Superclass fields are set first and in hierarchy order, so by the time this fragment's own
    // fields are assigned, every inherited injected field already holds a value.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, setDummy4Provider.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, setDummy5Provider.get());
    // Each provider's get() runs exactly once per injectMembers call, so a new view model or Prefs
    // object may be created for every injection unless the binding is scoped.
    injectPrefs(instance, prefsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPrefs(AddAttachmentFragment instance, Prefs prefs) {
    // Direct field write; the value is not checked for null here.
    instance.prefs = prefs;
  }

  public static void injectViewModel(AddAttachmentFragment instance,
      AddAttachmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
