/*
 * Supplies an AddPostViewModel by calling the static AddPostFragmentModule.provideViewModel with a
 * Fragment and an AddPostViewModelFactory, so no module instance is held. get() resolves both
 * providers and delegates to the static method, which turns a null result into an exception.
 */
package com.dratelin.discussionrooms.addpost;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPostFragmentModule_ProvideViewModelFactory implements Factory<AddPostViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddPostViewModelFactory> factoryProvider;

  public AddPostFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AddPostViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddPostViewModel get() {
    // The Fragment is resolved before the factory, and both are resolved again on each call.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddPostFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AddPostViewModelFactory> factoryProvider) {
    return new AddPostFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AddPostViewModel provideViewModel(Fragment fragment, AddPostViewModelFactory factory) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // injected fragment.
    return Preconditions.checkNotNull(AddPostFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
