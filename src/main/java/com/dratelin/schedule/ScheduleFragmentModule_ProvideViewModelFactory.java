/*
 * Supplies ScheduleViewModel by calling the static ScheduleFragmentModule.provideViewModel, so no
 * module instance is held. Each get() takes a fresh Fragment and ScheduleViewModelFactory from the
 * providers, and a null result is rejected.
 */
package com.dratelin.schedule;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleFragmentModule_ProvideViewModelFactory implements Factory<ScheduleViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ScheduleViewModelFactory> factoryProvider;

  public ScheduleFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ScheduleViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // Both providers are read on every call; nothing is cached here.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ScheduleFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ScheduleViewModelFactory> factoryProvider) {
    return new ScheduleFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ScheduleViewModel provideViewModel(Fragment fragment,
      ScheduleViewModelFactory factory) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ScheduleFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
