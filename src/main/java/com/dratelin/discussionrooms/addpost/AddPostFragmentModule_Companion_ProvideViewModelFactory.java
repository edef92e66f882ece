/*
 * Supplies an AddPostViewModel to the Dagger graph by asking the module's Companion instance to
 * build one from a Fragment and an AddPostViewModelFactory. Each get() pulls both inputs from
 * their providers and hands them, with the Companion, to the static provideViewModel, which
 * rejects a null result.
 */
package com.dratelin.discussionrooms.addpost;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPostFragmentModule_Companion_ProvideViewModelFactory implements Factory<AddPostViewModel> {
  /**
   * Receiver for the provides call; the static provideViewModel takes it as an explicit argument.
   */
  private final AddPostFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddPostViewModelFactory> factoryProvider;

  public AddPostFragmentModule_Companion_ProvideViewModelFactory(
      AddPostFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddPostViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddPostViewModel get() {
    // Both providers are resolved on every call, and the result is not cached here.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddPostFragmentModule_Companion_ProvideViewModelFactory create(
      AddPostFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddPostViewModelFactory> factoryProvider) {
    return new AddPostFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AddPostViewModel provideViewModel(AddPostFragmentModule.Companion instance,
      Fragment fragment, AddPostViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message if the Companion returns null,
    // so get() never yields null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
