package com.dratelin.payments.invoices;

import androidx.fragment.app.Fragment;

import com.dratelin.payments.invoices.InvoicesModule.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an InvoicesAdapter through the module's Companion object. Every get() pulls a view model
 * and a fragment from their providers and makes a new call to the Companion; nothing is cached
 * here.
 */
public final class InvoicesModule_Companion_ProvideActivityAdapterFactory implements Factory<InvoicesAdapter> {
  private final Companion module;

  private final Provider<InvoicesViewModel> viewModelProvider;

  private final Provider<Fragment> fragmentProvider;

  public InvoicesModule_Companion_ProvideActivityAdapterFactory(Companion module,
      Provider<InvoicesViewModel> viewModelProvider, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InvoicesAdapter get() {
    return provideActivityAdapter(module, viewModelProvider.get(), fragmentProvider.get());
  }

  public static InvoicesModule_Companion_ProvideActivityAdapterFactory create(Companion module,
      Provider<InvoicesViewModel> viewModelProvider, Provider<Fragment> fragmentProvider) {
    return new InvoicesModule_Companion_ProvideActivityAdapterFactory(module, viewModelProvider, fragmentProvider);
  }

  public static InvoicesAdapter provideActivityAdapter(Companion instance,
      InvoicesViewModel viewModel, Fragment fragment) {
    // If the Companion returns null, this throws a NullPointerException with this message, so null
    // never reaches the injected field.
    return Preconditions.checkNotNull(instance.provideActivityAdapter(viewModel, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
