/*
 * Supplies AddVcrFragment's view model to Dagger. The fragment is bound as a plain Fragment.
 * provideViewModel reads the navigation arguments from it and gets the view model through a
 * ViewModelProvider scoped to that fragment. The factory builds a new view model only when the
 * fragment has none stored yet.
 */
package com.dratelin.vcr.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.vcr.VcrRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddVcrModule {

    @Binds
    abstract fun bindFragment(fragment: AddVcrFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, vcrRepository: VcrRepository): AddVcrViewModel {
            // requireArguments throws if the fragment was given no arguments bundle.
            val args = AddVcrFragmentArgs.fromBundle(fragment.requireArguments())
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    AddVcrViewModel(fragment, vcrRepository, args) as T
            }
            return ViewModelProvider(fragment, factory)[AddVcrViewModel::class.java]
        }
    }
}
