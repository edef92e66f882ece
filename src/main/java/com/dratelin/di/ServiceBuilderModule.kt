package com.dratelin.di

// NOT-BUILT: import com.dratelin.attachment.service.FileUploadService
import com.dratelin.home.bussuper.service.LocationService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilderModule {

// NOT-BUILT:     @ContributesAndroidInjector
// NOT-BUILT:     abstract fun bindFileUploadService(): FileUploadService

    @ContributesAndroidInjector
    abstract fun bindLocationService(): LocationService
}
