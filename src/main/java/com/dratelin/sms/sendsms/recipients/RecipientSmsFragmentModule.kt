/*
 * Dagger module for the recipients screen. It binds RecipientSmsFragment as the Fragment and
 * provides its RecipientSmsViewModel from the fragment's ViewModelProvider, seeding the selection
 * from the fragment's arguments.
 */
package com.dratelin.sms.sendsms.recipients

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class RecipientSmsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: RecipientSmsFragment): Fragment

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: RecipientSmsViewModelFactory): RecipientSmsViewModel {
            // The same view model is returned while the fragment lives, and setSelectedRecipients
            // takes only the first seed, so providing again keeps the choices made since.
            val viewModel = ViewModelProvider(fragment, factory)[RecipientSmsViewModel::class.java]
            // The recipients chosen before arrive with the arguments.
            fragment.arguments?.let { viewModel.setSelectedRecipients(RecipientSmsFragmentArgs.fromBundle(it).recipients) }
            return viewModel
        }
    }
}
