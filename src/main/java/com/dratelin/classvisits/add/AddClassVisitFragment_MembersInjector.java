/*
 * Fills the injectable members of an AddClassVisitFragment from five providers. injectMembers
 * first sets the Android injector that DaggerFragment declares. It then sets three String values
 * through the BaseFragment, BaseBindingFragment and BaseValidationFragment injector helpers, and
 * finally the fragment's own viewModel field. Each provider is read once per injectMembers call,
 * so whether a fragment gets a shared or new view model depends on that provider's scope.
 */
package com.dratelin.classvisits.add;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddClassVisitFragment_MembersInjector implements MembersInjector<AddClassVisitFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The three String providers map in order to injectSetDummy, injectSetDummy4 and
   * injectSetDummy5. Swapping the constructor arguments would hand each value to the wrong base
   * class.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  private final Provider<AddClassVisitViewModel> viewModelProvider;

  public AddClassVisitFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<AddClassVisitViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddClassVisitFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<AddClassVisitViewModel> viewModelProvider) {
    return new AddClassVisitFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, viewModelProvider);
  }

  @Override
  public void injectMembers(AddClassVisitFragment instance) {
    // Superclass members are set before the fragment's own field, following the class hierarchy
    // from DaggerFragment downward.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, dummyProvider3.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddClassVisitFragment instance,
      AddClassVisitViewModel viewModel) {
    // Assigns the field directly, so viewModel must be visible to this package in
    // AddClassVisitFragment, and it stays null until injectMembers runs.
    instance.viewModel = viewModel;
  }
}
