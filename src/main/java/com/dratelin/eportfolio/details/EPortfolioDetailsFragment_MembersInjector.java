/*
 * Fills every injectable field along the class chain of EPortfolioDetailsFragment. injectMembers
 * first calls the injectors of DaggerFragment, BaseFragment and BaseBindingFragment, in that
 * order, for the inherited members. It then sets the fragment's own viewModel. Each of the four
 * providers is asked once per call.
 */
package com.dratelin.eportfolio.details;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EPortfolioDetailsFragment_MembersInjector implements MembersInjector<EPortfolioDetailsFragment> {
  // Feeds the androidInjector field that DaggerFragment declares.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // The two String providers feed setters declared by BaseFragment and BaseBindingFragment, not
  // fields of this fragment.
  private final Provider<String> dummyProvider;

  private final Provider<String> dummy4Provider;

  private final Provider<EPortfolioDetailViewModel> viewModelProvider;

  public EPortfolioDetailsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider, Provider<String> dummy4Provider, Provider<EPortfolioDetailViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummy4Provider = dummy4Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EPortfolioDetailsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider, Provider<String> dummy4Provider, Provider<EPortfolioDetailViewModel> viewModelProvider) {
    return new EPortfolioDetailsFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummy4Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(EPortfolioDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummy4Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns the field directly, so a view model can also be set here without going through a
  // provider.
  public static void injectViewModel(EPortfolioDetailsFragment instance, EPortfolioDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
