/*
 * Wires the public profile screen into Dagger by binding the activity as its AppCompatActivity and
 * supplying a view model built by the factory.
 */
package com.dratelin.profile.publicprofile

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * PublicProfileModule is the Dagger module to provide required information for
 * public profile view model
 */
@Module
abstract class PublicProfileModule {

    @Binds
    abstract fun bindActivity(publicProfileActivity: PublicProfileActivity): AppCompatActivity

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: PublicProfileViewModelFactory
        ): PublicProfileViewModel {
            // Scoping to the activity returns the same instance for that activity while it lives,
            // including across configuration changes.
            return ViewModelProvider(activity, factory)[PublicProfileViewModel::class.java]
        }
    }
}
