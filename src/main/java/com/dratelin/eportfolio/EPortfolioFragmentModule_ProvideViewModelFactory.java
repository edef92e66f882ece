/*
 * Plays the same role as the Companion-based factory but calls
 * EPortfolioFragmentModule.provideViewModel statically, so it holds no module instance. get()
 * pulls a Fragment and an EPortfolioViewModelFactory from its providers on every call and passes
 * them straight through.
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
public final class EPortfolioFragmentModule_ProvideViewModelFactory implements Factory<EPortfolioViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<EPortfolioViewModelFactory> factoryProvider;

  public EPortfolioFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<EPortfolioViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EPortfolioViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static EPortfolioFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<EPortfolioViewModelFactory> factoryProvider) {
    return new EPortfolioFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static EPortfolioViewModel provideViewModel(Fragment fragment,
      EPortfolioViewModelFactory factory) {
    // A null result from the module method becomes a NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(EPortfolioFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
