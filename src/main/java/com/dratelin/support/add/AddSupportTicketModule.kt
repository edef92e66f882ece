/*
 * Dagger module that supplies AddSupportTicketViewModel. bindFragment exposes
 * AddSupportTicketFragment as a Fragment, and provideViewModel uses that Fragment as the ViewModel
 * store with SupportViewModelFactory.
 */
package com.dratelin.support.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dratelin.support.SupportViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddSupportTicketModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factoryAdd: SupportViewModelFactory
        ): AddSupportTicketViewModel {
            // Scoping to the fragment's store means repeated injections during the fragment's life
            // share one instance, which the factory creates only on the first request.
            return ViewModelProvider(fragment as ViewModelStoreOwner, factoryAdd as ViewModelProvider.Factory)
                .get(AddSupportTicketViewModel::class.java)
        }
    }

    @Binds
    abstract fun bindFragment(fragment: AddSupportTicketFragment): Fragment
}
