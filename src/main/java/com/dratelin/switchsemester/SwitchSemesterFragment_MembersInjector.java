/*
 * Fills the injectable members of a SwitchSemesterFragment from three providers. injectMembers
 * writes the Android injector first, then the String passed to
 * BaseFragment_MembersInjector.injectSetDummy, then the view model. Each provider is read once per
 * injectMembers call, so a fragment injected twice gets whatever the providers return the second
 * time.
 */
package com.dratelin.switchsemester;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwitchSemesterFragment_MembersInjector implements MembersInjector<SwitchSemesterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<SwitchSemesterViewModel> viewModelProvider;

  public SwitchSemesterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<SwitchSemesterViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SwitchSemesterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<SwitchSemesterViewModel> viewModelProvider) {
    return new SwitchSemesterFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SwitchSemesterFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Writes straight to the fragment's viewModel field, so that field must not be private, or this
  // class could not reach it. The method is public and static so that callers can set only the
  // view model without running the other two injections.
  public static void injectViewModel(SwitchSemesterFragment instance,
      SwitchSemesterViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
