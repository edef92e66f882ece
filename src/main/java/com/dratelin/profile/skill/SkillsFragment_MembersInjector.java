/*
 * Fills a SkillsFragment's injected members from three providers. injectMembers calls get on each
 * provider once. It passes the Android injector to the DaggerFragment setter and a string to the
 * BaseFragment setter, then assigns the view model to the fragment's own field last.
 */
package com.dratelin.profile.skill;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SkillsFragment_MembersInjector implements MembersInjector<SkillsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> stringProvider;

  /**
   * The only provider here whose value lands in a field of SkillsFragment itself; the other two go
   * to setters for its supertypes.
   */
  private final Provider<SkillsViewModel> viewModelProvider;

  public SkillsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> stringProvider, Provider<SkillsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.stringProvider = stringProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SkillsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> stringProvider, Provider<SkillsViewModel> viewModelProvider) {
    return new SkillsFragment_MembersInjector(androidInjectorProvider, stringProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SkillsFragment instance) {
    // The supertype setters run before the fragment's own field is assigned, so viewModel is the
    // last member to be set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, stringProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so the view model can be set without an injector object; it is a direct assignment with
   * no null check.
   */
  public static void injectViewModel(SkillsFragment instance, SkillsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
