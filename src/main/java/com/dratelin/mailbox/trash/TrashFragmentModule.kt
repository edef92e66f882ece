/*
 * Wires the trash screen for Dagger. The concrete TrashFragment is bound as a plain Fragment, and
 * the provider then uses that Fragment as the owner when it obtains TrashViewModel through the
 * shared mailbox factory.
 */
package com.dratelin.mailbox.trash

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.mailbox.MailboxViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class TrashFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: TrashFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
                fragment: Fragment,
                factory: MailboxViewModelFactory
        ): TrashViewModel {
            return ViewModelProvider(fragment, factory)[TrashViewModel::class.java]
        }
    }
}
