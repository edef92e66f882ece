/*
 * Supplies an UploadServiceBusinessHandler for dependency injection. It pulls an OkHttpClient, the
 * Application and two attachment repositories from their providers and passes them to the provide
 * method on the module's companion. get() resolves all four providers on every call and builds
 * through the static provideUploadServiceBusinessHandler, which rejects a null result. create() is
 * a static alternative to the constructor.
 */
package com.dratelin.attachment.service;

import android.app.Application;

import com.dratelin.data.repositories.attachment.AttachmentAmazonS3Repository;
import com.dratelin.data.repositories.attachment.AttachmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AddAttachmentServiceModule_Companion_ProvideUploadServiceBusinessHandlerFactory implements Factory<UploadServiceBusinessHandler> {
  /**
   * This is the receiver of the provide call: the handler is built by this companion instance, not
   * by a static method.
   */
  private final AddAttachmentServiceModule.Companion module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<AttachmentAmazonS3Repository> attachmentAmazonS3RepositoryProvider;

  public AddAttachmentServiceModule_Companion_ProvideUploadServiceBusinessHandlerFactory(
      AddAttachmentServiceModule.Companion module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Application> applicationProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<AttachmentAmazonS3Repository> attachmentAmazonS3RepositoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationProvider = applicationProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.attachmentAmazonS3RepositoryProvider = attachmentAmazonS3RepositoryProvider;
  }

  /**
   * Every call resolves each provider again and nothing is cached here. Whether the handler or its
   * inputs are shared depends on how those providers are scoped.
   */
  @Override
  public UploadServiceBusinessHandler get() {
    return provideUploadServiceBusinessHandler(module, okHttpClientProvider.get(), applicationProvider.get(), attachmentRepositoryProvider.get(), attachmentAmazonS3RepositoryProvider.get());
  }

  /**
   * Same as calling the constructor with these arguments.
   */
  public static AddAttachmentServiceModule_Companion_ProvideUploadServiceBusinessHandlerFactory create(
      AddAttachmentServiceModule.Companion module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Application> applicationProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<AttachmentAmazonS3Repository> attachmentAmazonS3RepositoryProvider) {
    return new AddAttachmentServiceModule_Companion_ProvideUploadServiceBusinessHandlerFactory(module, okHttpClientProvider, applicationProvider, attachmentRepositoryProvider, attachmentAmazonS3RepositoryProvider);
  }

  public static UploadServiceBusinessHandler provideUploadServiceBusinessHandler(
      AddAttachmentServiceModule.Companion instance, OkHttpClient okHttpClient,
      Application application, AttachmentRepository attachmentRepository,
      AttachmentAmazonS3Repository attachmentAmazonS3Repository) {
    // If the companion method returns null, this throws NullPointerException with the given
    // message instead of handing null to an injection site.
    return Preconditions.checkNotNull(instance.provideUploadServiceBusinessHandler(okHttpClient, application, attachmentRepository, attachmentAmazonS3Repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
