/*
 * Fills the uploadHandler field of a FileUploadService. injectMembers resolves the provider once
 * per call and passes the result to injectUploadHandler, which assigns the field directly.
 */
package com.dratelin.attachment.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileUploadService_MembersInjector implements MembersInjector<FileUploadService> {
  private final Provider<UploadServiceBusinessHandler> uploadHandlerProvider;

  public FileUploadService_MembersInjector(
      Provider<UploadServiceBusinessHandler> uploadHandlerProvider) {
    this.uploadHandlerProvider = uploadHandlerProvider;
  }

  public static MembersInjector<FileUploadService> create(
      Provider<UploadServiceBusinessHandler> uploadHandlerProvider) {
    return new FileUploadService_MembersInjector(uploadHandlerProvider);
  }

  @Override
  public void injectMembers(FileUploadService instance) {
    injectUploadHandler(instance, uploadHandlerProvider.get());
  }

  public static void injectUploadHandler(FileUploadService instance,
      UploadServiceBusinessHandler uploadHandler) {
    // Because this writes the field directly, uploadHandler must stay accessible from this
    // package. Each injection overwrites any earlier value.
    instance.uploadHandler = uploadHandler;
  }
}
