/*
 * Supplies AddBehaviourViewModel instances to Dagger by calling provideViewModel on a held
 * AddBehaviourFragmentModule.Companion, passing a Fragment and a BehavioursViewModelFactory taken
 * from providers. get reads both providers again on every call, so nothing is cached here. The
 * static create and provideViewModel methods let callers build this factory, or run the provision,
 * without going through get.
 */
package com.dratelin.behaviours.add;

import androidx.fragment.app.Fragment;

import com.dratelin.behaviours.BehavioursViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBehaviourFragmentModule_Companion_ProvideViewModelFactory implements Factory<AddBehaviourViewModel> {
  private final AddBehaviourFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<BehavioursViewModelFactory> factoryProvider;

  public AddBehaviourFragmentModule_Companion_ProvideViewModelFactory(
      AddBehaviourFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<BehavioursViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddBehaviourViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddBehaviourFragmentModule_Companion_ProvideViewModelFactory create(
      AddBehaviourFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<BehavioursViewModelFactory> factoryProvider) {
    return new AddBehaviourFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AddBehaviourViewModel provideViewModel(
      AddBehaviourFragmentModule.Companion instance, Fragment fragment,
      BehavioursViewModelFactory factory) {
    // A null result from the companion method throws NullPointerException with this message, so
    // the null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
