/*
 * Supplies a DiscussionDetailsViewModel through the module's Companion object: get() asks its two
 * providers for a Fragment and a DiscussionDetailsViewModelFactory and hands them to
 * Companion.provideViewModel. create only wraps the constructor, and the static provideViewModel
 * makes the same call for callers that already hold the instances.
 */
package com.dratelin.discussionrooms.details;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionDetailsFragmentModule_Companion_ProvideViewModelFactory implements Factory<DiscussionDetailsViewModel> {
  private final DiscussionDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionDetailsViewModelFactory> factoryProvider;

  public DiscussionDetailsFragmentModule_Companion_ProvideViewModelFactory(
      DiscussionDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionDetailsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DiscussionDetailsViewModel get() {
    // Nothing is cached here; each call asks both providers again and returns whatever the module
    // builds.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DiscussionDetailsFragmentModule_Companion_ProvideViewModelFactory create(
      DiscussionDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionDetailsViewModelFactory> factoryProvider) {
    return new DiscussionDetailsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static DiscussionDetailsViewModel provideViewModel(
      DiscussionDetailsFragmentModule.Companion instance, Fragment fragment,
      DiscussionDetailsViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null view model never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
