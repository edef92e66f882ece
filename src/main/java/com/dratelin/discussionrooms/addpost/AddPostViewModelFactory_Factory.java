/*
 * Creates AddPostViewModelFactory instances for Dagger, each built around a
 * DiscussionRoomsRepository. get() resolves the repository provider and passes the result to
 * newInstance, which calls the constructor; create only wraps the provider and builds nothing yet.
 */
package com.dratelin.discussionrooms.addpost;

import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPostViewModelFactory_Factory implements Factory<AddPostViewModelFactory> {
  private final Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider;

  public AddPostViewModelFactory_Factory(
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider) {
    this.discussionRoomsRepositoryProvider = discussionRoomsRepositoryProvider;
  }

  @Override
  public AddPostViewModelFactory get() {
    // A new AddPostViewModelFactory is constructed on every call; this class keeps no instance.
    return newInstance(discussionRoomsRepositoryProvider.get());
  }

  public static AddPostViewModelFactory_Factory create(
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider) {
    return new AddPostViewModelFactory_Factory(discussionRoomsRepositoryProvider);
  }

  public static AddPostViewModelFactory newInstance(
      DiscussionRoomsRepository discussionRoomsRepository) {
    return new AddPostViewModelFactory(discussionRoomsRepository);
  }
}
