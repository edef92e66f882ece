/*
 * Dagger bindings for the mailbox screen: MailboxFragment is exposed as Fragment, and its view
 * model comes from a ViewModelProvider scoped to that fragment, so repeated lookups return one
 * instance.
 */
package com.dratelin.mailbox

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class MailboxFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: MailboxFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: MailboxViewModelFactory): MailboxViewModel =
            ViewModelProvider(fragment, factory)[MailboxViewModel::class.java]
    }
}
