/*
 * Supplies InvoicesAdapter instances on demand. Each get resolves the view model and fragment
 * providers and passes both to InvoicesModule.provideInvoicesAdapter, which casts the fragment to
 * InvoicesHandler.
 */
package com.dratelin.payments.invoices;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Does the same job as the Companion adapter factory but calls the static
 * InvoicesModule.provideInvoicesAdapter, so it holds no module instance.
 */
public final class InvoicesModule_ProvideInvoicesAdapterFactory implements Factory<InvoicesAdapter> {
  /**
   * Resolved on every get, so each new adapter uses the view model the provider returns at that
   * moment.
   */
  private final Provider<InvoicesViewModel> viewModelProvider;

  private final Provider<Fragment> fragmentProvider;

  public InvoicesModule_ProvideInvoicesAdapterFactory(
      Provider<InvoicesViewModel> viewModelProvider, Provider<Fragment> fragmentProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InvoicesAdapter get() {
    // Each call builds a new adapter. The view model is resolved before the fragment, and a
    // throwing provider stops the build.
    return provideInvoicesAdapter(viewModelProvider.get(), fragmentProvider.get());
  }

  /**
   * Gives the same result as the constructor, for callers that build factories through a static
   * method.
   */
  public static InvoicesModule_ProvideInvoicesAdapterFactory create(
      Provider<InvoicesViewModel> viewModelProvider, Provider<Fragment> fragmentProvider) {
    return new InvoicesModule_ProvideInvoicesAdapterFactory(viewModelProvider, fragmentProvider);
  }

  /**
   * Static, so the graph can build an adapter from values it already holds, without any providers.
   */
  public static InvoicesAdapter provideInvoicesAdapter(InvoicesViewModel viewModel,
      Fragment fragment) {
    // A null result throws a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(InvoicesModule.provideInvoicesAdapter(viewModel, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
