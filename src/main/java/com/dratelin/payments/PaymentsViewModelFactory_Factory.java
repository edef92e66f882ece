/*
 * Builds PaymentsViewModelFactory for Dagger injection. The three providers are held, and each
 * get() asks them for the parent-child repository, the invoices repository and the prefs, in that
 * order, then passes them to newInstance. create wraps providers, and newInstance builds directly
 * from values a caller already has.
 */
package com.dratelin.payments;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.invoices.InvoicesRepository;
import com.dratelin.data.repositories.parent.ParentChildRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsViewModelFactory_Factory implements Factory<PaymentsViewModelFactory> {
  private final Provider<ParentChildRepository> parentChildRepositoryProvider;

  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  private final Provider<Prefs> prefProvider;

  public PaymentsViewModelFactory_Factory(
      Provider<ParentChildRepository> parentChildRepositoryProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider,
      Provider<Prefs> prefProvider) {
    this.parentChildRepositoryProvider = parentChildRepositoryProvider;
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public PaymentsViewModelFactory get() {
    // The providers are queried at this point rather than in the constructor, so resolving
    // dependencies waits until a factory is actually requested.
    return newInstance(parentChildRepositoryProvider.get(), invoicesRepositoryProvider.get(), prefProvider.get());
  }

  public static PaymentsViewModelFactory_Factory create(
      Provider<ParentChildRepository> parentChildRepositoryProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider,
      Provider<Prefs> prefProvider) {
    return new PaymentsViewModelFactory_Factory(parentChildRepositoryProvider, invoicesRepositoryProvider, prefProvider);
  }

  /**
   * Bypasses the providers completely and forwards the three values unchanged to the constructor.
   */
  public static PaymentsViewModelFactory newInstance(
      ParentChildRepository parentChildRepository, InvoicesRepository invoicesRepository,
      Prefs pref) {
    return new PaymentsViewModelFactory(parentChildRepository, invoicesRepository, pref);
  }
}
