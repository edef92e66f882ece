/*
 * Gives FileUploadService and LocationService their own dagger.android injectors under the
 * application graph; only the upload service adds a module of its own.
 */
package com.dratelin.di

import com.dratelin.attachment.service.AddAttachmentServiceModule
import com.dratelin.attachment.service.FileUploadService
import com.dratelin.home.bussuper.service.LocationService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilderModule {

    @ContributesAndroidInjector(modules = [AddAttachmentServiceModule::class])
    abstract fun bindFileUploadService(): FileUploadService

    @ContributesAndroidInjector
    abstract fun bindLocationService(): LocationService
}
