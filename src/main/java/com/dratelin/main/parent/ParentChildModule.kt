/*
 * Dagger module that exposes ParentChildActivity as an AppCompatActivity and provides its
 * ParentChildViewModel through ParentChildViewModelFactory.
 */
package com.dratelin.main.parent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ParentChildModule {

    @Binds
    abstract fun bindActivity(activity: ParentChildActivity): AppCompatActivity

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: ParentChildViewModelFactory
        ): ParentChildViewModel {
            // The instance is kept in the activity's ViewModelStore, so injection after a
            // configuration change returns the same view model.
            return ViewModelProvider(activity, factory)
                .get(ParentChildViewModel::class.java)
        }
    }
}
