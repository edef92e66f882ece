/*
 * Fills the injectable members of an AddPostFragment, covering fields declared on its superclasses
 * as well as its own. injectMembers sets the Android injector first, then three String values
 * through the BaseFragment, BaseBindingFragment and BaseValidationFragment injectors, and finally
 * the viewModel field. Each value is pulled from its Provider at the moment injectMembers runs.
 */
package com.dratelin.discussionrooms.addpost;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddPostFragment_MembersInjector implements MembersInjector<AddPostFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The three String providers differ only by position: the first feeds injectSetDummy, the second
   * injectSetDummy4, the third injectSetDummy5, so swapping constructor arguments swaps the values
   * without any error.
   */
  private final Provider<String> stringProvider;

  private final Provider<String> stringProvider2;

  private final Provider<String> stringProvider3;

  private final Provider<AddPostViewModel> viewModelProvider;

  public AddPostFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> stringProvider, Provider<String> stringProvider2,
      Provider<String> stringProvider3, Provider<AddPostViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.stringProvider = stringProvider;
    this.stringProvider2 = stringProvider2;
    this.stringProvider3 = stringProvider3;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddPostFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> stringProvider, Provider<String> stringProvider2,
      Provider<String> stringProvider3, Provider<AddPostViewModel> viewModelProvider) {
    return new AddPostFragment_MembersInjector(androidInjectorProvider, stringProvider, stringProvider2, stringProvider3, viewModelProvider);
  }

  @Override
  public void injectMembers(AddPostFragment instance) {
    // Superclass members are set before the fragment's own viewModel field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, stringProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, stringProvider2.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, stringProvider3.get());
    // A new get() on the view model provider happens for each injected instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, which requires viewModel to be visible from this package, that is,
   * not private.
   */
  public static void injectViewModel(AddPostFragment instance, AddPostViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
