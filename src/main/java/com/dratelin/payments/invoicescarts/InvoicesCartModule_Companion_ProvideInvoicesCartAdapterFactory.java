/*
 * Supplies InvoicesCartAdapter instances to the object graph on demand. The constructor and create
 * only store the Companion and two providers. get resolves the view model and the fragment at call
 * time, so each adapter uses what those providers return at that moment.
 */
package com.dratelin.payments.invoicescarts;

import androidx.fragment.app.Fragment;

import com.dratelin.payments.invoicescarts.InvoicesCartModule.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an InvoicesCartAdapter through the module's Companion object. Every get() pulls a view
 * model and a fragment from their providers and makes a new call to the Companion; nothing is
 * cached here.
 */
public final class InvoicesCartModule_Companion_ProvideInvoicesCartAdapterFactory implements Factory<InvoicesCartAdapter> {
  /**
   * The object whose provideInvoicesCartAdapter is called, passed to the static method as its
   * instance.
   */
  private final Companion module;

  private final Provider<InvoicesCartViewModel> viewModelProvider;

  private final Provider<Fragment> fragmentProvider;

  public InvoicesCartModule_Companion_ProvideInvoicesCartAdapterFactory(Companion module,
      Provider<InvoicesCartViewModel> viewModelProvider, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InvoicesCartAdapter get() {
    // Resolves the view model first and the fragment second. If either provider throws, no adapter
    // is built.
    return provideInvoicesCartAdapter(module, viewModelProvider.get(), fragmentProvider.get());
  }

  /**
   * Gives the same result as the constructor, for callers that build factories through a static
   * method.
   */
  public static InvoicesCartModule_Companion_ProvideInvoicesCartAdapterFactory create(Companion module,
      Provider<InvoicesCartViewModel> viewModelProvider, Provider<Fragment> fragmentProvider) {
    return new InvoicesCartModule_Companion_ProvideInvoicesCartAdapterFactory(module, viewModelProvider, fragmentProvider);
  }

  /**
   * Static, so the graph can call it directly with values it already holds, without going through
   * the providers.
   */
  public static InvoicesCartAdapter provideInvoicesCartAdapter(Companion instance,
      InvoicesCartViewModel viewModel, Fragment fragment) {
    // If the Companion returns null, this throws a NullPointerException with this message, so null
    // never reaches the injected field.
    return Preconditions.checkNotNull(instance.provideInvoicesCartAdapter(viewModel, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
