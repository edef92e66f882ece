/*
 * Dagger bindings that expose the library fragment as a Fragment and take its view model from that
 * fragment's ViewModelProvider, so the instance lives in the fragment's own store.
 */
package com.dratelin.digitallibrary

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class DigitalLibraryFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: DigitalLibraryFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: DigitalLibraryViewModelFactory): DigitalLibraryViewModel {
            return ViewModelProvider(fragment, factory).get(DigitalLibraryViewModel::class.java)
        }
    }
}
