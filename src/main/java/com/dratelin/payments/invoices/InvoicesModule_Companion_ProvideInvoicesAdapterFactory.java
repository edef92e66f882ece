/*
 * Supplies InvoicesAdapter instances to the object graph on demand. The constructor and create
 * only store the Companion and the two providers. get resolves the view model and the fragment at
 * call time, so each adapter uses whatever those providers return at that moment.
 */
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
public final class InvoicesModule_Companion_ProvideInvoicesAdapterFactory implements Factory<InvoicesAdapter> {
  /**
   * The object whose provideInvoicesAdapter is called, passed to the static method as its
   * instance.
   */
  private final Companion module;

  private final Provider<InvoicesViewModel> viewModelProvider;

  private final Provider<Fragment> fragmentProvider;

  public InvoicesModule_Companion_ProvideInvoicesAdapterFactory(Companion module,
      Provider<InvoicesViewModel> viewModelProvider, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InvoicesAdapter get() {
    // Resolves the view model first and the fragment second. If either provider throws, no adapter
    // is built.
    return provideInvoicesAdapter(module, viewModelProvider.get(), fragmentProvider.get());
  }

  /**
   * Gives the same result as the constructor, for callers that build factories through a static
   * method.
   */
  public static InvoicesModule_Companion_ProvideInvoicesAdapterFactory create(Companion module,
      Provider<InvoicesViewModel> viewModelProvider, Provider<Fragment> fragmentProvider) {
    return new InvoicesModule_Companion_ProvideInvoicesAdapterFactory(module, viewModelProvider, fragmentProvider);
  }

  /**
   * Static, so the graph can call it directly with values it already holds, without going through
   * the providers.
   */
  public static InvoicesAdapter provideInvoicesAdapter(Companion instance,
      InvoicesViewModel viewModel, Fragment fragment) {
    // If the Companion returns null, this throws a NullPointerException with this message, so null
    // never reaches the injected field.
    return Preconditions.checkNotNull(instance.provideInvoicesAdapter(viewModel, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
