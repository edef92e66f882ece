/*
 * Supplies a DiscussionDetailsViewModel by passing a Fragment and a
 * DiscussionDetailsViewModelFactory from its providers to the static
 * DiscussionDetailsFragmentModule.provideViewModel, so unlike the Companion variant it needs no
 * module instance. create wraps the constructor, and the static provideViewModel makes the call
 * directly.
 */
package com.dratelin.discussionrooms.details;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionDetailsFragmentModule_ProvideViewModelFactory implements Factory<DiscussionDetailsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionDetailsViewModelFactory> factoryProvider;

  public DiscussionDetailsFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionDetailsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DiscussionDetailsViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static DiscussionDetailsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionDetailsViewModelFactory> factoryProvider) {
    return new DiscussionDetailsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static DiscussionDetailsViewModel provideViewModel(Fragment fragment,
      DiscussionDetailsViewModelFactory factory) {
    // Calls the module's static method directly; a null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(DiscussionDetailsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
