/*
 * Supplies InvoicesCartAdapter instances on demand. Each get resolves the view model and fragment
 * providers and passes both to InvoicesCartModule.provideInvoicesCartAdapter, which casts the
 * fragment to InvoicesCartHandler.
 */
package com.dratelin.payments.invoicescarts;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Does the same job as the Companion adapter factory but calls the static
 * InvoicesCartModule.provideInvoicesCartAdapter, so it holds no module instance.
 */
public final class InvoicesCartModule_ProvideInvoicesCartAdapterFactory implements Factory<InvoicesCartAdapter> {
  /**
   * Resolved on every get, so each new adapter uses the view model the provider returns at that
   * moment.
   */
  private final Provider<InvoicesCartViewModel> viewModelProvider;

  private final Provider<Fragment> fragmentProvider;

  public InvoicesCartModule_ProvideInvoicesCartAdapterFactory(
      Provider<InvoicesCartViewModel> viewModelProvider, Provider<Fragment> fragmentProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InvoicesCartAdapter get() {
    // Each call builds a new adapter. The view model is resolved first, and a throwing provider
    // stops the build.
    return provideInvoicesCartAdapter(viewModelProvider.get(), fragmentProvider.get());
  }

  /**
   * Gives the same result as the constructor, for callers that build factories through a static
   * method.
   */
  public static InvoicesCartModule_ProvideInvoicesCartAdapterFactory create(
      Provider<InvoicesCartViewModel> viewModelProvider, Provider<Fragment> fragmentProvider) {
    return new InvoicesCartModule_ProvideInvoicesCartAdapterFactory(viewModelProvider, fragmentProvider);
  }

  /**
   * Static, so the graph can build an adapter from values it already holds, without any providers.
   */
  public static InvoicesCartAdapter provideInvoicesCartAdapter(InvoicesCartViewModel viewModel,
      Fragment fragment) {
    // A null result throws a NullPointerException with this message instead of being injected into
    // the cart fragment.
    return Preconditions.checkNotNull(InvoicesCartModule.provideInvoicesCartAdapter(viewModel, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
