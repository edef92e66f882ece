/*
 * Supplies an AddDiscussionViewModel by having the module's Companion build it from a Fragment and
 * an AddDiscussionViewModelFactory. get() resolves both providers and passes them, with the
 * Companion, to the static provideViewModel, which turns a null result into an exception.
 */
package com.dratelin.discussionrooms.addroom;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddDiscussionFragmentModule_Companion_ProvideViewModelFactory implements Factory<AddDiscussionViewModel> {
  private final AddDiscussionFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * Kept as a Provider, so the factory is obtained only when get() runs, not when this class is
   * created.
   */
  private final Provider<AddDiscussionViewModelFactory> factoryProvider;

  public AddDiscussionFragmentModule_Companion_ProvideViewModelFactory(
      AddDiscussionFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddDiscussionViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddDiscussionViewModel get() {
    // Fragment first, then factory; both providers are resolved on every call, with nothing cached
    // here.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddDiscussionFragmentModule_Companion_ProvideViewModelFactory create(
      AddDiscussionFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddDiscussionViewModelFactory> factoryProvider) {
    return new AddDiscussionFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AddDiscussionViewModel provideViewModel(
      AddDiscussionFragmentModule.Companion instance, Fragment fragment,
      AddDiscussionViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message when the Companion returns
    // null, so injected fragments never receive a null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
