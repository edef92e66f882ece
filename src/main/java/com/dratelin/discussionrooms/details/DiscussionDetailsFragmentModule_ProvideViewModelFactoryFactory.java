/*
 * Supplies a DiscussionDetailsViewModelFactory by reading a Fragment, a DiscussionRoomsRepository,
 * a UserRepository and a Prefs from its providers and passing them to the static
 * DiscussionDetailsFragmentModule.provideViewModelFactory, with no module instance involved.
 * create wraps the constructor, and the static provideViewModelFactory makes the same call for
 * callers that already hold the four objects.
 */
package com.dratelin.discussionrooms.details;

import androidx.fragment.app.Fragment;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionDetailsFragmentModule_ProvideViewModelFactoryFactory implements Factory<DiscussionDetailsViewModelFactory> {
  /**
   * The provider is kept rather than its value, so the fragment is looked up only when get() runs.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public DiscussionDetailsFragmentModule_ProvideViewModelFactoryFactory(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.discussionRoomsRepositoryProvider = discussionRoomsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DiscussionDetailsViewModelFactory get() {
    // Providers are read in parameter order on every call, and no instance is kept between calls.
    return provideViewModelFactory(fragmentProvider.get(), discussionRoomsRepositoryProvider.get(), userRepositoryProvider.get(), prefsProvider.get());
  }

  public static DiscussionDetailsFragmentModule_ProvideViewModelFactoryFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new DiscussionDetailsFragmentModule_ProvideViewModelFactoryFactory(fragmentProvider, discussionRoomsRepositoryProvider, userRepositoryProvider, prefsProvider);
  }

  public static DiscussionDetailsViewModelFactory provideViewModelFactory(Fragment fragment,
      DiscussionRoomsRepository discussionRoomsRepository, UserRepository userRepository,
      Prefs prefs) {
    // The module's static method is called directly; if it returns null, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(DiscussionDetailsFragmentModule.provideViewModelFactory(fragment, discussionRoomsRepository, userRepository, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
