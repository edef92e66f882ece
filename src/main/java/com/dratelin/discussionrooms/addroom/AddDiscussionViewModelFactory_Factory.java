/*
 * Builds AddDiscussionViewModelFactory instances from a DiscussionRoomsRepository and an
 * AddDiscussionFragmentArgs value. get() resolves both providers and passes the results to
 * newInstance, which calls the constructor; create only wraps the providers.
 */
package com.dratelin.discussionrooms.addroom;

import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDiscussionViewModelFactory_Factory implements Factory<AddDiscussionViewModelFactory> {
  private final Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider;

  /**
   * Args come through a Provider, so they are obtained only when get() runs.
   */
  private final Provider<AddDiscussionFragmentArgs> addDiscussionFragmentArgsProvider;

  public AddDiscussionViewModelFactory_Factory(
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<AddDiscussionFragmentArgs> addDiscussionFragmentArgsProvider) {
    this.discussionRoomsRepositoryProvider = discussionRoomsRepositoryProvider;
    this.addDiscussionFragmentArgsProvider = addDiscussionFragmentArgsProvider;
  }

  @Override
  public AddDiscussionViewModelFactory get() {
    // The repository is resolved before the args, and both on each call; an exception from either
    // provider, such as the null check in an args factory, propagates out of get().
    return newInstance(discussionRoomsRepositoryProvider.get(), addDiscussionFragmentArgsProvider.get());
  }

  public static AddDiscussionViewModelFactory_Factory create(
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<AddDiscussionFragmentArgs> addDiscussionFragmentArgsProvider) {
    return new AddDiscussionViewModelFactory_Factory(discussionRoomsRepositoryProvider, addDiscussionFragmentArgsProvider);
  }

  public static AddDiscussionViewModelFactory newInstance(
      DiscussionRoomsRepository discussionRoomsRepository,
      AddDiscussionFragmentArgs addDiscussionFragmentArgs) {
    // Argument order matches the AddDiscussionViewModelFactory constructor: repository first, then
    // args.
    return new AddDiscussionViewModelFactory(discussionRoomsRepository, addDiscussionFragmentArgs);
  }
}
