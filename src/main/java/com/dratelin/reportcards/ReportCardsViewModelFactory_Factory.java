/*
 * Builds ReportCardsViewModelFactory instances for Dagger's dependency graph from five providers:
 * a repository, storage, the Application, preferences and a CustomTabsIntent. The create method
 * wraps the providers once. Each get call then asks every provider for a value and hands the five
 * values to newInstance, which calls the constructor.
 */
package com.dratelin.reportcards;

import android.app.Application;

import androidx.browser.customtabs.CustomTabsIntent;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.reportcards.ReportCardsRepository;
import com.dratelin.storage.Storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportCardsViewModelFactory_Factory implements Factory<ReportCardsViewModelFactory> {
  /**
   * Each provider is kept as given and is queried only inside get, so values are resolved on every
   * call rather than at construction.
   */
  private final Provider<ReportCardsRepository> reportCardsRepositoryProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<CustomTabsIntent> customTabsIntentProvider;

  public ReportCardsViewModelFactory_Factory(
      Provider<ReportCardsRepository> reportCardsRepositoryProvider,
      Provider<Storage> storageProvider,
      Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider,
      Provider<CustomTabsIntent> customTabsIntentProvider) {
    this.reportCardsRepositoryProvider = reportCardsRepositoryProvider;
    this.storageProvider = storageProvider;
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
    this.customTabsIntentProvider = customTabsIntentProvider;
  }

  @Override
  public ReportCardsViewModelFactory get() {
    // No result is cached here: two get calls yield two separate factory objects. Whether the
    // dependencies themselves are shared depends on the providers passed in.
    return newInstance(reportCardsRepositoryProvider.get(), storageProvider.get(), applicationProvider.get(), prefsProvider.get(), customTabsIntentProvider.get());
  }

  public static ReportCardsViewModelFactory_Factory create(
      Provider<ReportCardsRepository> reportCardsRepositoryProvider,
      Provider<Storage> storageProvider,
      Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider,
      Provider<CustomTabsIntent> customTabsIntentProvider) {
    return new ReportCardsViewModelFactory_Factory(reportCardsRepositoryProvider, storageProvider, applicationProvider, prefsProvider, customTabsIntentProvider);
  }

  public static ReportCardsViewModelFactory newInstance(
      ReportCardsRepository reportCardsRepository, Storage storage, Application application,
      Prefs prefs, CustomTabsIntent customTabsIntent) {
    // Kept public and static so the constructor can be reached with already resolved values,
    // without going through the providers.
    return new ReportCardsViewModelFactory(reportCardsRepository, storage, application, prefs, customTabsIntent);
  }
}
