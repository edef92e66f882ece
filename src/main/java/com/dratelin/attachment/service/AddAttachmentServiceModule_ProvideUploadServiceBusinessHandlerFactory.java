/*
 * Builds an UploadServiceBusinessHandler for dependency injection from an OkHttpClient, the
 * Application and two attachment repositories, through a static provide method on
 * AddAttachmentServiceModule, so no module instance is held. get() resolves all four providers on
 * each call and delegates to the static helper, which checks that the result is not null.
 */
package com.dratelin.attachment.service;

import android.app.Application;

import com.dratelin.data.repositories.attachment.AttachmentAmazonS3Repository;
import com.dratelin.data.repositories.attachment.AttachmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AddAttachmentServiceModule_ProvideUploadServiceBusinessHandlerFactory implements Factory<UploadServiceBusinessHandler> {
  /**
   * The providers are stored unresolved; nothing is fetched until get() runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<AttachmentAmazonS3Repository> attachmentAmazonS3RepositoryProvider;

  public AddAttachmentServiceModule_ProvideUploadServiceBusinessHandlerFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Application> applicationProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<AttachmentAmazonS3Repository> attachmentAmazonS3RepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationProvider = applicationProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.attachmentAmazonS3RepositoryProvider = attachmentAmazonS3RepositoryProvider;
  }

  /**
   * Nothing is cached here: two get() calls make two provide calls with freshly resolved inputs.
   */
  @Override
  public UploadServiceBusinessHandler get() {
    return provideUploadServiceBusinessHandler(okHttpClientProvider.get(), applicationProvider.get(), attachmentRepositoryProvider.get(), attachmentAmazonS3RepositoryProvider.get());
  }

  /**
   * Same as calling the constructor with these arguments.
   */
  public static AddAttachmentServiceModule_ProvideUploadServiceBusinessHandlerFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Application> applicationProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<AttachmentAmazonS3Repository> attachmentAmazonS3RepositoryProvider) {
    return new AddAttachmentServiceModule_ProvideUploadServiceBusinessHandlerFactory(okHttpClientProvider, applicationProvider, attachmentRepositoryProvider, attachmentAmazonS3RepositoryProvider);
  }

  public static UploadServiceBusinessHandler provideUploadServiceBusinessHandler(
      OkHttpClient okHttpClient, Application application,
      AttachmentRepository attachmentRepository,
      AttachmentAmazonS3Repository attachmentAmazonS3Repository) {
    // Calls the module's static method. A null result throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(AddAttachmentServiceModule.provideUploadServiceBusinessHandler(okHttpClient, application, attachmentRepository, attachmentAmazonS3Repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
