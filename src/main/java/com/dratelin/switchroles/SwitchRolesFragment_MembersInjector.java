/*
 * Keeps one provider per injected member. On injectMembers it reads each provider once and writes
 * the value into the fragment through the base classes' static injectors and its own
 * injectViewModel. The static create and injectViewModel let other injection code build the
 * injector or set only the view model.
 */
package com.dratelin.switchroles;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable members of SwitchRolesFragment, base classes first, then its own fields.
 */
public final class SwitchRolesFragment_MembersInjector implements MembersInjector<SwitchRolesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<SwitchRolesViewModel> viewModelProvider;

  public SwitchRolesFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> setDummyProvider, Provider<SwitchRolesViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SwitchRolesFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> setDummyProvider, Provider<SwitchRolesViewModel> viewModelProvider) {
    return new SwitchRolesFragment_MembersInjector(androidInjectorProvider, setDummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SwitchRolesFragment instance) {
    // get() runs on every injection, so whether the fragment gets a shared or a fresh instance
    // depends on how each provider is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SwitchRolesFragment instance, SwitchRolesViewModel viewModel) {
    // Writes the field directly, so viewModel must not be private in SwitchRolesFragment.
    instance.viewModel = viewModel;
  }
}
