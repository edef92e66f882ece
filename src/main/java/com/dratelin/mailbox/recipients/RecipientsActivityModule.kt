/*
 * Supplies RecipientsActivity's view model: the activity is bound as its AppCompatActivity, and
 * provideViewModel asks a ViewModelProvider on that activity, using MailboxViewModelFactory, for
 * RecipientViewModel, so the same instance comes back across configuration changes.
 */
package com.dratelin.mailbox.recipients

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dratelin.mailbox.MailboxViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class RecipientsActivityModule {

    @Binds
    abstract fun bindActivity(activity: RecipientsActivity): AppCompatActivity

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(activity: AppCompatActivity, factory: MailboxViewModelFactory): RecipientViewModel =
            ViewModelProvider(activity, factory)[RecipientViewModel::class.java]
    }
}
