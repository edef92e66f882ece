/*
 * Dagger factory that builds AddAttachmentViewModelFactory objects from an AttachmentRepository
 * and an AttachmentAmazonS3Repository. get pulls both repositories from their providers and passes
 * them to newInstance, which calls the constructor. create and the constructor only store the
 * providers; nothing is fetched until get is called.
 */
package com.dratelin.attachment.add;

import com.dratelin.data.repositories.attachment.AttachmentAmazonS3Repository;
import com.dratelin.data.repositories.attachment.AttachmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAttachmentViewModelFactory_Factory implements Factory<AddAttachmentViewModelFactory> {
  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<AttachmentAmazonS3Repository> attachmentAmazonS3RepositoryProvider;

  public AddAttachmentViewModelFactory_Factory(
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<AttachmentAmazonS3Repository> attachmentAmazonS3RepositoryProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.attachmentAmazonS3RepositoryProvider = attachmentAmazonS3RepositoryProvider;
  }

  @Override
  public AddAttachmentViewModelFactory get() {
    // Every call makes a new AddAttachmentViewModelFactory, and the repository provider is asked
    // before the S3 repository provider.
    return newInstance(attachmentRepositoryProvider.get(), attachmentAmazonS3RepositoryProvider.get());
  }

  public static AddAttachmentViewModelFactory_Factory create(
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<AttachmentAmazonS3Repository> attachmentAmazonS3RepositoryProvider) {
    return new AddAttachmentViewModelFactory_Factory(attachmentRepositoryProvider, attachmentAmazonS3RepositoryProvider);
  }

  public static AddAttachmentViewModelFactory newInstance(
      AttachmentRepository attachmentRepository,
      AttachmentAmazonS3Repository attachmentAmazonS3Repository) {
    // Exposed statically so other Dagger code can construct the factory with repositories it
    // already holds, bypassing the providers.
    return new AddAttachmentViewModelFactory(attachmentRepository, attachmentAmazonS3Repository);
  }
}
