/*
 * Dagger module that exposes MainActivity as AppCompatActivity and provides MainViewModel through
 * MainViewModelFactory, fetched from the activity's ViewModelStore so repeated injections within
 * one activity receive the same instance.
 */
package com.dratelin.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class MainActivityModule {
    @Binds
    abstract fun bindActivity(activity: MainActivity): AppCompatActivity

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: MainViewModelFactory
        ): MainViewModel {
            // Scoped to the activity, so the drawer and its screens share one MainViewModel.
            return ViewModelProvider(activity, factory).get(MainViewModel::class.java)
        }
    }
}
