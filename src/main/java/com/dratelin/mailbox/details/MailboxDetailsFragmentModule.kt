/*
 * Dagger bindings for the details screen: MailboxDetailsFragment is exposed as Fragment, and its
 * MailboxDetailsViewModel comes from the shared MailboxViewModelFactory through a
 * ViewModelProvider scoped to that fragment, so it survives configuration changes.
 */
package com.dratelin.mailbox.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.mailbox.MailboxViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class MailboxDetailsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: MailboxDetailsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: MailboxViewModelFactory): MailboxDetailsViewModel =
            ViewModelProvider(fragment, factory)[MailboxDetailsViewModel::class.java]
    }
}
