/*
 * Dagger module that binds DraftFragment as Fragment and provides its DraftViewModel from a
 * ViewModelProvider owned by that fragment. MailboxViewModelFactory builds the view model, and it
 * lives as long as the fragment's ViewModelStore.
 */
package com.dratelin.mailbox.draft

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.mailbox.MailboxViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class DraftFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: DraftFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: MailboxViewModelFactory): DraftViewModel {
            return ViewModelProvider(fragment, factory).get(DraftViewModel::class.java)
        }
    }
}
