/*
 * A Dagger module that binds InboxFragment as the Fragment and builds its InboxViewModel from
 * MailboxViewModelFactory.
 */
package com.dratelin.mailbox.inbox

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.mailbox.MailboxViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class InboxFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: InboxFragment): Fragment

    @Module
    companion object {

        /**
         * Scoping the ViewModelProvider to the fragment returns the same InboxViewModel instance
         * across that fragment's configuration changes.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: MailboxViewModelFactory): InboxViewModel =
            ViewModelProvider(fragment, factory)[InboxViewModel::class.java]
    }
}
