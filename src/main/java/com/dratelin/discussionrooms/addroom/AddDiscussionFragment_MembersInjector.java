/*
 * Fills the injectable members of an AddDiscussionFragment, covering fields declared on its
 * superclasses as well as its own. injectMembers sets the Android injector, then three String
 * values through the BaseFragment, BaseBindingFragment and BaseValidationFragment injectors, and
 * last the viewModel field. Each value is taken from its Provider when injectMembers runs.
 */
package com.dratelin.discussionrooms.addroom;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddDiscussionFragment_MembersInjector implements MembersInjector<AddDiscussionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The three String providers are told apart only by position: the first goes to injectSetDummy,
   * the second to injectSetDummy4, the third to injectSetDummy5, so a reordered constructor call
   * swaps values without any error.
   */
  private final Provider<String> stringProvider;

  private final Provider<String> stringProvider2;

  private final Provider<String> stringProvider3;

  private final Provider<AddDiscussionViewModel> viewModelProvider;

  public AddDiscussionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> stringProvider, Provider<String> stringProvider2,
      Provider<String> stringProvider3, Provider<AddDiscussionViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.stringProvider = stringProvider;
    this.stringProvider2 = stringProvider2;
    this.stringProvider3 = stringProvider3;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddDiscussionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> stringProvider, Provider<String> stringProvider2,
      Provider<String> stringProvider3, Provider<AddDiscussionViewModel> viewModelProvider) {
    return new AddDiscussionFragment_MembersInjector(androidInjectorProvider, stringProvider, stringProvider2, stringProvider3, viewModelProvider);
  }

  @Override
  public void injectMembers(AddDiscussionFragment instance) {
    // Superclass members are written before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, stringProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, stringProvider2.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, stringProvider3.get());
    // The view model provider is queried once per injected fragment.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must be reachable from this package, that is, not
   * private.
   */
  public static void injectViewModel(AddDiscussionFragment instance,
      AddDiscussionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
