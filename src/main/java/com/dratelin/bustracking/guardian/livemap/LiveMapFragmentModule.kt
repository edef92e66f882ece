/*
 * Dagger bindings for the live map screen. The fragment is exposed as a plain Fragment, which the
 * companion uses to scope the view model to that fragment.
 */
package com.dratelin.bustracking.guardian.livemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class LiveMapFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: LiveMapFragment): Fragment

    @Module
    companion object {

        @[Provides JvmStatic]
        /**
         * ViewModelProvider returns the existing instance for this fragment when there is one, so
         * reinjection does not create a second socket owner.
         */
        fun provideViewModel(fragment: Fragment, factory: LiveMapViewModelFactory): LiveMapViewModel =
            ViewModelProvider(fragment, factory).get(LiveMapViewModel::class.java)
    }
}
