/*
 * Supplies an AddSupportTicketViewModel through the static
 * AddSupportTicketModule.provideViewModel, so unlike the Companion-based factory it stores no
 * module instance. Each get() pulls a Fragment and a SupportViewModelFactory from its providers
 * and calls the module method anew.
 */
package com.dratelin.support.add;

import androidx.fragment.app.Fragment;

import com.dratelin.support.SupportViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSupportTicketModule_ProvideViewModelFactory implements Factory<AddSupportTicketViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SupportViewModelFactory> factoryAddProvider;

  public AddSupportTicketModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<SupportViewModelFactory> factoryAddProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryAddProvider = factoryAddProvider;
  }

  @Override
  public AddSupportTicketViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryAddProvider.get());
  }

  public static AddSupportTicketModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<SupportViewModelFactory> factoryAddProvider) {
    return new AddSupportTicketModule_ProvideViewModelFactory(fragmentProvider, factoryAddProvider);
  }

  public static AddSupportTicketViewModel provideViewModel(Fragment fragment,
      SupportViewModelFactory factoryAdd) {
    // A null result from the module method becomes a NullPointerException carrying this message
    // instead of a null view model.
    return Preconditions.checkNotNull(AddSupportTicketModule.provideViewModel(fragment, factoryAdd), "Cannot return null from a non-@Nullable @Provides method");
  }
}
