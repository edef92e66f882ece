/*
 * Provides an AddEportfolioViewModel through the static
 * AddEportfolioFragmentModule.provideViewModel, so unlike the companion variant it holds no module
 * instance. Each get() resolves the Fragment and factory providers afresh and null-checks the
 * result.
 */
package com.dratelin.eportfolio.add;

import androidx.fragment.app.Fragment;

import com.dratelin.eportfolio.EPortfolioViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEportfolioFragmentModule_ProvideViewModelFactory implements Factory<AddEportfolioViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<EPortfolioViewModelFactory> factoryAddProvider;

  public AddEportfolioFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<EPortfolioViewModelFactory> factoryAddProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryAddProvider = factoryAddProvider;
  }

  @Override
  public AddEportfolioViewModel get() {
    // Fragment is resolved before the factory, and both are resolved again on every get(), so no
    // view model is kept here.
    return provideViewModel(fragmentProvider.get(), factoryAddProvider.get());
  }

  public static AddEportfolioFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<EPortfolioViewModelFactory> factoryAddProvider) {
    return new AddEportfolioFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryAddProvider);
  }

  public static AddEportfolioViewModel provideViewModel(Fragment fragment,
      EPortfolioViewModelFactory factoryAdd) {
    // Fails fast with a NullPointerException carrying this message if the static module method
    // returns null.
    return Preconditions.checkNotNull(AddEportfolioFragmentModule.provideViewModel(fragment, factoryAdd), "Cannot return null from a non-@Nullable @Provides method");
  }
}
