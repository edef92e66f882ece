/*
 * Fills the injectable members of an AdminHomeSchoolActiveSectionsFragment from three providers.
 * The Android injector and a String go through the DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector helpers, then the fragment's own viewModel field is set. Unlike the
 * admin home fragment injector, there is no BaseBindingFragment step and no Prefs.
 */
package com.dratelin.home.admin.activesections;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.home.admin.AdminHomeViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AdminHomeSchoolActiveSectionsFragment_MembersInjector implements MembersInjector<AdminHomeSchoolActiveSectionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<AdminHomeViewModel> viewModelProvider;

  public AdminHomeSchoolActiveSectionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AdminHomeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AdminHomeSchoolActiveSectionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AdminHomeViewModel> viewModelProvider) {
    return new AdminHomeSchoolActiveSectionsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AdminHomeSchoolActiveSectionsFragment instance) {
    // The base helpers run first, so the fragment's own viewModel is the last member assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AdminHomeSchoolActiveSectionsFragment instance,
      AdminHomeViewModel viewModel) {
    // This is a direct field write, so viewModel must be reachable from this package, and a null
    // argument is stored as is.
    instance.viewModel = viewModel;
  }
}
