/*
 * A Dagger module that exposes OutboxFragment as a plain Fragment and uses that Fragment with
 * MailboxViewModelFactory to supply OutboxViewModel. The @Binds entry provides the Fragment
 * parameter that provideViewModel asks for.
 */
package com.dratelin.mailbox.outbox

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.mailbox.MailboxViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class OutboxFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: OutboxFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: MailboxViewModelFactory
        ): OutboxViewModel {
            // The provider is keyed on the fragment, so repeated requests return the instance in
            // that fragment's ViewModel store. The factory builds the instance only when none
            // exists yet.
            return ViewModelProvider(fragment, factory).get(OutboxViewModel::class.java)
        }
    }
}
