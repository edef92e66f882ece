/*
 * A Dagger Factory that yields a WeeklyPlanViewModelFactory. On each get() it resolves a Fragment,
 * a WeeklyPlanRepository, the Application and Prefs, and passes them to the static
 * WeeklyPlanFragmentModule.provideViewModelFactory. It needs no module instance, which is the only
 * difference from the Companion variant that takes the same four inputs.
 */
package com.dratelin.weeklyplan;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklyPlanFragmentModule_ProvideViewModelFactoryFactory implements Factory<WeeklyPlanViewModelFactory> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<WeeklyPlanRepository> weeklyPlanRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Prefs> prefsProvider;

  public WeeklyPlanFragmentModule_ProvideViewModelFactoryFactory(Provider<Fragment> fragmentProvider,
      Provider<WeeklyPlanRepository> weeklyPlanRepositoryProvider,
      Provider<Application> applicationProvider, Provider<Prefs> prefsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.weeklyPlanRepositoryProvider = weeklyPlanRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public WeeklyPlanViewModelFactory get() {
    // All four providers are asked on every call, in parameter order, and nothing is cached.
    // Repeated get() calls therefore produce a new factory unless the module method itself returns
    // a shared one.
    return provideViewModelFactory(fragmentProvider.get(), weeklyPlanRepositoryProvider.get(), applicationProvider.get(), prefsProvider.get());
  }

  public static WeeklyPlanFragmentModule_ProvideViewModelFactoryFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<WeeklyPlanRepository> weeklyPlanRepositoryProvider,
      Provider<Application> applicationProvider, Provider<Prefs> prefsProvider) {
    return new WeeklyPlanFragmentModule_ProvideViewModelFactoryFactory(fragmentProvider, weeklyPlanRepositoryProvider, applicationProvider, prefsProvider);
  }

  public static WeeklyPlanViewModelFactory provideViewModelFactory(Fragment fragment,
      WeeklyPlanRepository weeklyPlanRepository, Application application, Prefs prefs) {
    // Preconditions.checkNotNull turns a null return from the module into a NullPointerException
    // with this message instead of handing null to the caller.
    return Preconditions.checkNotNull(WeeklyPlanFragmentModule.provideViewModelFactory(fragment, weeklyPlanRepository, application, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
