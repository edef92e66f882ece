/*
 * Supplies an AddDiscussionViewModel through the static
 * AddDiscussionFragmentModule.provideViewModel, using a Fragment and an
 * AddDiscussionViewModelFactory pulled from providers. get() resolves both and delegates, and no
 * module instance is held.
 */
package com.dratelin.discussionrooms.addroom;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddDiscussionFragmentModule_ProvideViewModelFactory implements Factory<AddDiscussionViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddDiscussionViewModelFactory> factoryProvider;

  public AddDiscussionFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AddDiscussionViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddDiscussionViewModel get() {
    // Both providers are resolved again on each call, Fragment before factory.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddDiscussionFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AddDiscussionViewModelFactory> factoryProvider) {
    return new AddDiscussionFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AddDiscussionViewModel provideViewModel(Fragment fragment,
      AddDiscussionViewModelFactory factory) {
    // A null from the module becomes a NullPointerException here rather than reaching the
    // fragment's viewModel field.
    return Preconditions.checkNotNull(AddDiscussionFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
