/*
 * Dagger module that exposes ComposeActivity as AppCompatActivity and builds ComposeViewModel with
 * MailboxViewModelFactory for that activity.
 */
package com.dratelin.mailbox.compose

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.dratelin.mailbox.MailboxViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ComposeActivityModule {

    @Binds
    abstract fun bindActivity(activity: ComposeActivity): AppCompatActivity

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: MailboxViewModelFactory
        ): ComposeViewModel {
            // The provider is scoped to the activity, so every injection within one activity
            // instance receives the same ViewModel.
            return ViewModelProvider(activity, factory).get(ComposeViewModel::class.java)
        }
    }
}
