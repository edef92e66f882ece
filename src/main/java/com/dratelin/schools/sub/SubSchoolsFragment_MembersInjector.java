/*
 * Dagger member injection for SubSchoolsFragment. Three providers feed, in order, the android
 * injector through DaggerFragment's injector, the setDummy value through BaseFragment's injector,
 * and the view model straight into the viewModel field.
 */
package com.dratelin.schools.sub;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable members of SubSchoolsFragment, base classes first, then its own fields.
 */
public final class SubSchoolsFragment_MembersInjector implements MembersInjector<SubSchoolsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<SubSchoolsViewModel> viewModelProvider;

  /**
   * The providers are stored unresolved; nothing is fetched until injectMembers runs.
   */
  public SubSchoolsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> setDummyProvider, Provider<SubSchoolsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SubSchoolsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> setDummyProvider, Provider<SubSchoolsViewModel> viewModelProvider) {
    return new SubSchoolsFragment_MembersInjector(androidInjectorProvider, setDummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SubSchoolsFragment instance) {
    // Each provider is asked once per call and nothing is cached here, so injecting another
    // fragment asks the providers again.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, which needs SubSchoolsFragment.viewModel to be non-private and
   * visible to this package.
   */
  public static void injectViewModel(SubSchoolsFragment instance, SubSchoolsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
