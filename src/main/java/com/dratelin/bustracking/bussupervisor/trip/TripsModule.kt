/*
 * Tells Dagger how to build the trips screen's objects. The TripsFragment serves as the plain
 * Fragment, and a TripsViewModel is taken from it through its factory. That view model is then
 * passed to a new TripsAdapter.
 */
package com.dratelin.bustracking.bussupervisor.trip

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.bustracking.teacherbussupervisor.trip.TripsAdapter
import com.dratelin.bustracking.teacherbussupervisor.trip.TripsFragment
import com.dratelin.bustracking.teacherbussupervisor.trip.TripsViewModel
import com.dratelin.bustracking.teacherbussupervisor.trip.TripsViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class TripsModule {

    @Binds
    abstract fun bindFragment(fragment: TripsFragment): Fragment

    @Module
    companion object {

        @[Provides JvmStatic]
        /**
         * The view model is stored with the fragment, so the factory runs only when the fragment
         * holds none yet.
         */
        fun provideViewModel(fragment: Fragment, factory: TripsViewModelFactory): TripsViewModel =
            ViewModelProvider(fragment, factory).get(TripsViewModel::class.java)

        @[Provides JvmStatic]
        fun provideTripsAdapter(tripsViewModel: TripsViewModel): TripsAdapter = TripsAdapter(tripsViewModel)
    }
}
