/*
 * Supplies a DiscussionDetailsViewModelFactory through the module's Companion object, built from a
 * Fragment, a DiscussionRoomsRepository, a UserRepository and a Prefs. get() asks each provider in
 * that order and hands the results to Companion.provideViewModelFactory. create only wraps the
 * constructor, and the static provideViewModelFactory makes the same call with instances already
 * in hand. The result is the factory type that the view-model provider classes in this package
 * take as input.
 */
package com.dratelin.discussionrooms.details;

import androidx.fragment.app.Fragment;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory implements Factory<DiscussionDetailsViewModelFactory> {
  private final DiscussionDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public DiscussionDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory(
      DiscussionDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.discussionRoomsRepositoryProvider = discussionRoomsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DiscussionDetailsViewModelFactory get() {
    // Every call reads all four providers again; whether they return shared instances depends on
    // how they are bound, not on this class.
    return provideViewModelFactory(module, fragmentProvider.get(), discussionRoomsRepositoryProvider.get(), userRepositoryProvider.get(), prefsProvider.get());
  }

  public static DiscussionDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory create(
      DiscussionDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new DiscussionDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory(module, fragmentProvider, discussionRoomsRepositoryProvider, userRepositoryProvider, prefsProvider);
  }

  public static DiscussionDetailsViewModelFactory provideViewModelFactory(
      DiscussionDetailsFragmentModule.Companion instance, Fragment fragment,
      DiscussionRoomsRepository discussionRoomsRepository, UserRepository userRepository,
      Prefs prefs) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null dependency.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(fragment, discussionRoomsRepository, userRepository, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
