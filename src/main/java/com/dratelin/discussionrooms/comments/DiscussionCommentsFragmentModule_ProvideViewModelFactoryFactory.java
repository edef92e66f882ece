/*
 * Provides a DiscussionCommentsViewModelFactory by calling the static
 * DiscussionCommentsFragmentModule.provideViewModelFactory. It is the counterpart of the
 * Companion-based factory and needs no module instance. The fragment, rooms repository, user
 * repository and Prefs providers are stored at construction and resolved only when get() runs.
 * Code that already holds those four values can call the static provideViewModelFactory directly.
 */
package com.dratelin.discussionrooms.comments;

import androidx.fragment.app.Fragment;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscussionCommentsFragmentModule_ProvideViewModelFactoryFactory implements Factory<DiscussionCommentsViewModelFactory> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  // Only keeps references, so building this object does not resolve any dependency.
  public DiscussionCommentsFragmentModule_ProvideViewModelFactoryFactory(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.discussionRoomsRepositoryProvider = discussionRoomsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DiscussionCommentsViewModelFactory get() {
    // Resolves fragment, rooms repository, user repository and prefs in that order, and builds a
    // new factory on each call.
    return provideViewModelFactory(fragmentProvider.get(), discussionRoomsRepositoryProvider.get(), userRepositoryProvider.get(), prefsProvider.get());
  }

  public static DiscussionCommentsFragmentModule_ProvideViewModelFactoryFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new DiscussionCommentsFragmentModule_ProvideViewModelFactoryFactory(fragmentProvider, discussionRoomsRepositoryProvider, userRepositoryProvider, prefsProvider);
  }

  public static DiscussionCommentsViewModelFactory provideViewModelFactory(Fragment fragment,
      DiscussionRoomsRepository discussionRoomsRepository, UserRepository userRepository,
      Prefs prefs) {
    // Wraps the module call so that a null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(DiscussionCommentsFragmentModule.provideViewModelFactory(fragment, discussionRoomsRepository, userRepository, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
