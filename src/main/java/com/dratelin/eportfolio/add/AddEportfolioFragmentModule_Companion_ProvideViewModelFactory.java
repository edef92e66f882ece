/*
 * Supplies an AddEportfolioViewModel to the injection graph by calling provideViewModel on the
 * module's companion instance. Each get() fetches a Fragment and an EPortfolioViewModelFactory
 * from the providers and passes them to the static provideViewModel, which rejects a null result.
 */
package com.dratelin.eportfolio.add;

import androidx.fragment.app.Fragment;

import com.dratelin.eportfolio.EPortfolioViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEportfolioFragmentModule_Companion_ProvideViewModelFactory implements Factory<AddEportfolioViewModel> {
  /**
   * Companion instance that actually builds the view model; the static helper calls
   * provideViewModel on it.
   */
  private final AddEportfolioFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<EPortfolioViewModelFactory> factoryAddProvider;

  public AddEportfolioFragmentModule_Companion_ProvideViewModelFactory(
      AddEportfolioFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<EPortfolioViewModelFactory> factoryAddProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryAddProvider = factoryAddProvider;
  }

  @Override
  public AddEportfolioViewModel get() {
    // Both providers are asked on every call, so this class caches nothing; any reuse depends on
    // the providers themselves.
    return provideViewModel(module, fragmentProvider.get(), factoryAddProvider.get());
  }

  public static AddEportfolioFragmentModule_Companion_ProvideViewModelFactory create(
      AddEportfolioFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<EPortfolioViewModelFactory> factoryAddProvider) {
    return new AddEportfolioFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryAddProvider);
  }

  public static AddEportfolioViewModel provideViewModel(AddEportfolioFragmentModule.Companion instance,
      Fragment fragment, EPortfolioViewModelFactory factoryAdd) {
    // A null from the companion method becomes a NullPointerException with this message, so it
    // never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factoryAdd), "Cannot return null from a non-@Nullable @Provides method");
  }
}
