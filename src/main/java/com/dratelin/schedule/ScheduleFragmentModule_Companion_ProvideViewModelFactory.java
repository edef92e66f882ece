/*
 * Supplies ScheduleViewModel through the module's Companion instance. Each get() takes a fresh
 * value from the Fragment and ScheduleViewModelFactory providers and passes both to
 * Companion.provideViewModel. The static provideViewModel rejects a null result.
 */
package com.dratelin.schedule;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleFragmentModule_Companion_ProvideViewModelFactory implements Factory<ScheduleViewModel> {
  /**
   * The instance whose provideViewModel does the actual work on every get() call.
   */
  private final ScheduleFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ScheduleViewModelFactory> factoryProvider;

  public ScheduleFragmentModule_Companion_ProvideViewModelFactory(ScheduleFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<ScheduleViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // Nothing is cached at this level, so both providers are queried and provideViewModel runs on
    // each call.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ScheduleFragmentModule_Companion_ProvideViewModelFactory create(ScheduleFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<ScheduleViewModelFactory> factoryProvider) {
    return new ScheduleFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ScheduleViewModel provideViewModel(ScheduleFragmentModule.Companion instance, Fragment fragment,
      ScheduleViewModelFactory factory) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message instead of handing null to the injection site.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
