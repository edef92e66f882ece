/*
 * Dagger bindings for the live trips screen. The fragment is exposed as a Fragment to scope the
 * view model, and that view model is then handed to the adapter.
 */
package com.dratelin.bustracking.guardian.livetracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class LiveTripsModule {

    @Binds
    abstract fun bindFragment(fragment: LiveTripsFragment): Fragment

    @Module
    companion object {

        @[Provides JvmStatic]
        /**
         * Gives the same instance on every request for this fragment.
         */
        fun provideViewModel(fragment: Fragment, factory: LiveTripsViewModelFactory): LiveTripsViewModel =
            ViewModelProvider(fragment, factory).get(LiveTripsViewModel::class.java)

        @[Provides JvmStatic]
        /**
         * The adapter shares the fragment's view model instance, so both read one trip list.
         */
        fun provideLiveTripsAdapter(tripsViewModel: LiveTripsViewModel): LiveTripsAdapter = LiveTripsAdapter(tripsViewModel)
    }
}
