/*
 * Dagger factory for AddBehaviourViewModel that calls the static
 * AddBehaviourFragmentModule.provideViewModel, so unlike the Companion variant it needs no module
 * instance. get reads the fragment and factory providers and passes their values through, and
 * create only wraps the two providers.
 */
package com.dratelin.behaviours.add;

import androidx.fragment.app.Fragment;

import com.dratelin.behaviours.BehavioursViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBehaviourFragmentModule_ProvideViewModelFactory implements Factory<AddBehaviourViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<BehavioursViewModelFactory> factoryProvider;

  public AddBehaviourFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<BehavioursViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddBehaviourViewModel get() {
    // The providers are read on every call, so any reuse of instances depends on them and not on
    // this factory.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddBehaviourFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<BehavioursViewModelFactory> factoryProvider) {
    return new AddBehaviourFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AddBehaviourViewModel provideViewModel(Fragment fragment,
      BehavioursViewModelFactory factory) {
    // A null result from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AddBehaviourFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
