/*
 * Builds an EPortfolioViewModelFactory from an EPortfolioRepository, a CoursesRepository and
 * Prefs. get() asks each provider for a value on every call and hands the values to newInstance,
 * which calls the constructor, so each get() returns a new factory object.
 */
package com.dratelin.eportfolio;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.courses.CoursesRepository;
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EPortfolioViewModelFactory_Factory implements Factory<EPortfolioViewModelFactory> {
  private final Provider<EPortfolioRepository> ePortfolioRepositoryProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public EPortfolioViewModelFactory_Factory(
      Provider<EPortfolioRepository> ePortfolioRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.ePortfolioRepositoryProvider = ePortfolioRepositoryProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EPortfolioViewModelFactory get() {
    // Arguments are fetched in constructor order: the e-portfolio repository, then the courses
    // repository, then prefs.
    return newInstance(ePortfolioRepositoryProvider.get(), coursesRepositoryProvider.get(), prefsProvider.get());
  }

  // Only stores the providers; nothing is fetched until get() is called.
  public static EPortfolioViewModelFactory_Factory create(
      Provider<EPortfolioRepository> ePortfolioRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new EPortfolioViewModelFactory_Factory(ePortfolioRepositoryProvider, coursesRepositoryProvider, prefsProvider);
  }

  public static EPortfolioViewModelFactory newInstance(EPortfolioRepository ePortfolioRepository,
      CoursesRepository coursesRepository, Prefs prefs) {
    // Can be called directly when the three dependencies are already at hand, without going
    // through any provider.
    return new EPortfolioViewModelFactory(ePortfolioRepository, coursesRepository, prefs);
  }
}
