/*
 * A Dagger Factory that supplies a WeeklyPlanViewModelFactory from four dependencies: a Fragment,
 * a WeeklyPlanRepository, the Application and Prefs. Each get() resolves all four providers and
 * passes them, with the Companion module instance, to provideViewModelFactory. The resulting
 * factory is the input that WeeklyPlanFragmentModule_Companion_ProvideViewModelFactory hands on to
 * build the view model itself.
 */
package com.dratelin.weeklyplan;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklyPlanFragmentModule_Companion_ProvideViewModelFactoryFactory implements Factory<WeeklyPlanViewModelFactory> {
  private final WeeklyPlanFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<WeeklyPlanRepository> weeklyPlanRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Prefs> prefsProvider;

  public WeeklyPlanFragmentModule_Companion_ProvideViewModelFactoryFactory(
      WeeklyPlanFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<WeeklyPlanRepository> weeklyPlanRepositoryProvider,
      Provider<Application> applicationProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.weeklyPlanRepositoryProvider = weeklyPlanRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public WeeklyPlanViewModelFactory get() {
    // Providers are resolved on every call in argument order: fragment, repository, application,
    // prefs. An exception from any of them stops the call before the module method runs.
    return provideViewModelFactory(module, fragmentProvider.get(), weeklyPlanRepositoryProvider.get(), applicationProvider.get(), prefsProvider.get());
  }

  public static WeeklyPlanFragmentModule_Companion_ProvideViewModelFactoryFactory create(
      WeeklyPlanFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<WeeklyPlanRepository> weeklyPlanRepositoryProvider,
      Provider<Application> applicationProvider, Provider<Prefs> prefsProvider) {
    return new WeeklyPlanFragmentModule_Companion_ProvideViewModelFactoryFactory(module, fragmentProvider, weeklyPlanRepositoryProvider, applicationProvider, prefsProvider);
  }

  public static WeeklyPlanViewModelFactory provideViewModelFactory(
      WeeklyPlanFragmentModule.Companion instance, Fragment fragment,
      WeeklyPlanRepository weeklyPlanRepository, Application application, Prefs prefs) {
    // A null result from the companion method is turned into a NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(fragment, weeklyPlanRepository, application, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
