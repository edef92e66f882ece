/*
 * Fills a MailboxDetailsFragment's injected fields from four providers, which are read on each
 * injectMembers call. The Android injector comes first, then the string fields of the two base
 * fragments, then the fragment's view model. Each provider is asked anew on every call, so whether
 * the same view model returns depends on the module's ViewModelProvider lookup, which is scoped to
 * the fragment.
 */
package com.dratelin.mailbox.details;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of MailboxDetailsFragment, base classes first, then its own view model.
 */
public final class MailboxDetailsFragment_MembersInjector implements MembersInjector<MailboxDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<String> setDummy4Provider;

  private final Provider<MailboxDetailsViewModel> viewModelProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public MailboxDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider, Provider<MailboxDetailsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy4Provider = setDummy4Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MailboxDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider, Provider<MailboxDetailsViewModel> viewModelProvider) {
    return new MailboxDetailsFragment_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy4Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(MailboxDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, setDummy4Provider.get());
    // The view model is requested last, after every base-class field is set.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's viewModel must stay visible to this package; it
   * can also be called on its own to set just the view model.
   */
  public static void injectViewModel(MailboxDetailsFragment instance, MailboxDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
