/*
 * Provides a DiscussionCommentsViewModel through the static
 * DiscussionCommentsFragmentModule.provideViewModel rather than through a Companion instance, so
 * it holds only the Fragment and DiscussionCommentsViewModelFactory providers. get() resolves both
 * on each call, and the static helper refuses a null result.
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
public final class DiscussionCommentsFragmentModule_ProvideViewModelFactory implements Factory<DiscussionCommentsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionCommentsViewModelFactory> factoryProvider;

  public DiscussionCommentsFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionCommentsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DiscussionCommentsViewModel get() {
    // Both providers are queried on every call, and no ViewModel is kept between calls.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static DiscussionCommentsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionCommentsViewModelFactory> factoryProvider) {
    return new DiscussionCommentsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static DiscussionCommentsViewModel provideViewModel(Fragment fragment,
      DiscussionCommentsViewModelFactory factory) {
    // A null from the module method raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(DiscussionCommentsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
