/*
 * Dagger module for the splash screen that binds SplashActivity as AppCompatActivity, which
 * provideViewModel then receives.
 */
package com.dratelin.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class SplashActivityModule {
    @Binds
    abstract fun bindActivity(activity: SplashActivity): AppCompatActivity

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: SplashViewModelFactory
        ): SplashViewModel {
            // The provider keeps the view model in the activity's store, so one instance is reused
            // while the activity lives.
            return ViewModelProvider(
                activity,
                factory
            ).get(SplashViewModel::class.java)
        }
    }
}
