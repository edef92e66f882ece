/*
 * Dagger module that exposes ArchivedFragment as a plain Fragment, so the provider below can build
 * the view model from it.
 */
package com.dratelin.mailbox.archived

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.mailbox.MailboxViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ArchivedFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ArchivedFragment): Fragment

    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: MailboxViewModelFactory): ArchivedViewModel {
            // The fragment is the ViewModelProvider owner, so the same ArchivedViewModel instance
            // is returned for the fragment's lifetime.
            return ViewModelProvider(fragment, factory).get(ArchivedViewModel::class.java)
        }
    }
}
