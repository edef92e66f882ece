/*
 * Supplies an EPortfolioViewModel by passing a Fragment and an EPortfolioViewModelFactory, drawn
 * from two providers, to the provideViewModel method of a held EPortfolioFragmentModule.Companion
 * instance. Every get() pulls fresh values from both providers and calls the module again, so any
 * reuse of a view model depends on the providers or the module.
 */
package com.dratelin.eportfolio;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EPortfolioFragmentModule_Companion_ProvideViewModelFactory implements Factory<EPortfolioViewModel> {
  private final EPortfolioFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<EPortfolioViewModelFactory> factoryProvider;

  public EPortfolioFragmentModule_Companion_ProvideViewModelFactory(
      EPortfolioFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<EPortfolioViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EPortfolioViewModel get() {
    // The Fragment is fetched before the factory, and both are fetched again on every call.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EPortfolioFragmentModule_Companion_ProvideViewModelFactory create(
      EPortfolioFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<EPortfolioViewModelFactory> factoryProvider) {
    return new EPortfolioFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static EPortfolioViewModel provideViewModel(EPortfolioFragmentModule.Companion instance,
      Fragment fragment, EPortfolioViewModelFactory factory) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so a null view model is never handed out.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
