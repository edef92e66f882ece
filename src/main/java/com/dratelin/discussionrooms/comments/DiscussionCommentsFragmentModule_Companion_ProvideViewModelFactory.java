/*
 * Supplies a DiscussionCommentsViewModel by asking the module's Companion object to build it from
 * a Fragment and a DiscussionCommentsViewModelFactory. get() pulls both inputs from their
 * providers on every call and passes them to the static provideViewModel, which rejects a null
 * result.
 */
package com.dratelin.discussionrooms.comments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscussionCommentsFragmentModule_Companion_ProvideViewModelFactory implements Factory<DiscussionCommentsViewModel> {
  // Companion instance whose provideViewModel does the actual construction; the same one is used
  // for every get() call.
  private final DiscussionCommentsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionCommentsViewModelFactory> factoryProvider;

  public DiscussionCommentsFragmentModule_Companion_ProvideViewModelFactory(
      DiscussionCommentsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionCommentsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DiscussionCommentsViewModel get() {
    // Both providers are asked again on each call, so nothing is cached here; any reuse depends on
    // how the providers themselves are scoped.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DiscussionCommentsFragmentModule_Companion_ProvideViewModelFactory create(
      DiscussionCommentsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionCommentsViewModelFactory> factoryProvider) {
    return new DiscussionCommentsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static DiscussionCommentsViewModel provideViewModel(
      DiscussionCommentsFragmentModule.Companion instance, Fragment fragment,
      DiscussionCommentsViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message if the Companion returns null,
    // so callers never receive null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
