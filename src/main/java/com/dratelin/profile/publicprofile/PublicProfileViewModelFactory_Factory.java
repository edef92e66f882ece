/*
 * Builds a PublicProfileViewModelFactory around a PublicProfileRepository. get fetches the
 * repository from its provider and passes it to newInstance, which calls the constructor. Each get
 * call therefore yields a new factory object.
 */
package com.dratelin.profile.publicprofile;

import com.dratelin.data.repositories.profile.publicprofile.PublicProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicProfileViewModelFactory_Factory implements Factory<PublicProfileViewModelFactory> {
  private final Provider<PublicProfileRepository> publicProfileRepositoryProvider;

  public PublicProfileViewModelFactory_Factory(
      Provider<PublicProfileRepository> publicProfileRepositoryProvider) {
    this.publicProfileRepositoryProvider = publicProfileRepositoryProvider;
  }

  @Override
  public PublicProfileViewModelFactory get() {
    return newInstance(publicProfileRepositoryProvider.get());
  }

  public static PublicProfileViewModelFactory_Factory create(
      Provider<PublicProfileRepository> publicProfileRepositoryProvider) {
    return new PublicProfileViewModelFactory_Factory(publicProfileRepositoryProvider);
  }

  /**
   * Static so the object can be built directly with a repository already in hand, bypassing the
   * provider.
   */
  public static PublicProfileViewModelFactory newInstance(
      PublicProfileRepository publicProfileRepository) {
    return new PublicProfileViewModelFactory(publicProfileRepository);
  }
}
