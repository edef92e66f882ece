/*
 * Provides UploadServiceBusinessHandler to the upload service's injector. It wires in the
 * OkHttpClient qualified with @AmazonS3, the Application, and both attachment repositories.
 */
package com.dratelin.attachment.service

import android.app.Application
import com.dratelin.data.qualifiers.AmazonS3
import com.dratelin.data.repositories.attachment.AttachmentAmazonS3Repository
import com.dratelin.data.repositories.attachment.AttachmentRepository
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
abstract class AddAttachmentServiceModule {

    @Module
    companion object {

        /**
         * Unscoped, so each request for the handler builds a new instance.
         */
        @Provides
        @JvmStatic
        fun provideUploadServiceBusinessHandler(
            @AmazonS3 okHttpClient: OkHttpClient,
            application: Application,
            attachmentRepository: AttachmentRepository,
            attachmentAmazonS3Repository: AttachmentAmazonS3Repository
        ): UploadServiceBusinessHandler =
            UploadServiceBusinessHandler(okHttpClient, application, attachmentRepository, attachmentAmazonS3Repository)
    }
}
