/*
 * Fills the injectable fields of an AddAssignmentFragment from four providers: the Dagger fragment
 * base gets its android injector, BaseFragment and BaseBindingFragment each get one string, and
 * the fragment itself gets its view model. The providers are stored once at construction and read
 * again on every injectMembers call.
 */
package com.dratelin.assignments.add;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddAssignmentFragment_MembersInjector implements MembersInjector<AddAssignmentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds BaseFragment's injectSetDummy, while stringProvider2 feeds BaseBindingFragment's
   * injectSetDummy4. Both have the type Provider<String>, so swapping them in the constructor call
   * still compiles and silently swaps the two values.
   */
  private final Provider<String> stringProvider;

  private final Provider<String> stringProvider2;

  private final Provider<AddAssignmentViewModel> viewModelProvider;

  public AddAssignmentFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> stringProvider, Provider<String> stringProvider2, Provider<AddAssignmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.stringProvider = stringProvider;
    this.stringProvider2 = stringProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddAssignmentFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> stringProvider, Provider<String> stringProvider2, Provider<AddAssignmentViewModel> viewModelProvider) {
    return new AddAssignmentFragment_MembersInjector(androidInjectorProvider, stringProvider, stringProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(AddAssignmentFragment instance) {
    // Base-class members are set before the fragment's own view model. Each get() runs once per
    // injection, so whether a value is fresh or shared depends on how that provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, stringProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, stringProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddAssignmentFragment instance, AddAssignmentViewModel viewModel) {
    // Assigns the field directly, so viewModel must stay visible to this package.
    instance.viewModel = viewModel;
  }
}
