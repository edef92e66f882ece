/*
 * Supplies an AddSupportTicketViewModel by calling provideViewModel on the
 * AddSupportTicketModule.Companion instance it holds. It passes a Fragment and a
 * SupportViewModelFactory taken from its two providers. Each get() fetches new values from both
 * providers and calls the module again, and a null result is rejected rather than returned.
 */
package com.dratelin.support.add;

import androidx.fragment.app.Fragment;

import com.dratelin.support.SupportViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSupportTicketModule_Companion_ProvideViewModelFactory implements Factory<AddSupportTicketViewModel> {
  /**
   * A module instance is kept here because the companion's method is called on an object. The
   * sibling AddSupportTicketModule_ProvideViewModelFactory calls a static method and needs no such
   * field.
   */
  private final AddSupportTicketModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SupportViewModelFactory> factoryAddProvider;

  public AddSupportTicketModule_Companion_ProvideViewModelFactory(
      AddSupportTicketModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SupportViewModelFactory> factoryAddProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryAddProvider = factoryAddProvider;
  }

  @Override
  public AddSupportTicketViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryAddProvider.get());
  }

  public static AddSupportTicketModule_Companion_ProvideViewModelFactory create(
      AddSupportTicketModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SupportViewModelFactory> factoryAddProvider) {
    return new AddSupportTicketModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryAddProvider);
  }

  public static AddSupportTicketViewModel provideViewModel(AddSupportTicketModule.Companion instance,
      Fragment fragment, SupportViewModelFactory factoryAdd) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factoryAdd), "Cannot return null from a non-@Nullable @Provides method");
  }
}
