package com.dratelin.payments.invoices;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Does the same job as the Companion adapter factory but calls the static
 * InvoicesModule.provideActivityAdapter, so it holds no module instance.
 */
public final class InvoicesModule_ProvideActivityAdapterFactory implements Factory<InvoicesAdapter> {
  private final Provider<InvoicesViewModel> viewModelProvider;

  private final Provider<Fragment> fragmentProvider;

  public InvoicesModule_ProvideActivityAdapterFactory(
      Provider<InvoicesViewModel> viewModelProvider, Provider<Fragment> fragmentProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InvoicesAdapter get() {
    return provideActivityAdapter(viewModelProvider.get(), fragmentProvider.get());
  }

  public static InvoicesModule_ProvideActivityAdapterFactory create(
      Provider<InvoicesViewModel> viewModelProvider, Provider<Fragment> fragmentProvider) {
    return new InvoicesModule_ProvideActivityAdapterFactory(viewModelProvider, fragmentProvider);
  }

  public static InvoicesAdapter provideActivityAdapter(InvoicesViewModel viewModel,
      Fragment fragment) {
    // A null result throws a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(InvoicesModule.provideActivityAdapter(viewModel, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
