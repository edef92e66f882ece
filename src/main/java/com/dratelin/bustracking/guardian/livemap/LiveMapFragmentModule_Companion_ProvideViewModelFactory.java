/*
 * Supplies a LiveMapViewModel by taking a Fragment and a LiveMapViewModelFactory from their
 * providers and passing both to provideViewModel on a LiveMapFragmentModule.Companion instance
 * held from construction. create builds the factory from those three inputs. The static
 * provideViewModel does the same call and null check for callers that already hold the arguments.
 */
package com.dratelin.bustracking.guardian.livemap;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveMapFragmentModule_Companion_ProvideViewModelFactory implements Factory<LiveMapViewModel> {
  private final LiveMapFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<LiveMapViewModelFactory> factoryProvider;

  public LiveMapFragmentModule_Companion_ProvideViewModelFactory(
      LiveMapFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<LiveMapViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LiveMapViewModel get() {
    // Both providers are asked again on every call, fragment first, and no result is cached here,
    // so any reuse of the view model has to come from the providers or the module method.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LiveMapFragmentModule_Companion_ProvideViewModelFactory create(
      LiveMapFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<LiveMapViewModelFactory> factoryProvider) {
    return new LiveMapFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static LiveMapViewModel provideViewModel(LiveMapFragmentModule.Companion instance,
      Fragment fragment, LiveMapViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
