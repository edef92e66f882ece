/*
 * Sets up the Dagger bindings for the trip log screen. TripLogFragment is bound as Fragment, and
 * from it come the navigation arguments, the TripLogViewModel made by its factory, and a
 * TripLogAdapter that holds that view model.
 */
package com.dratelin.bustracking.bussupervisor.triplog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.bustracking.teacherbussupervisor.triplog.TripLogAdapter
import com.dratelin.bustracking.teacherbussupervisor.triplog.TripLogFragment
import com.dratelin.bustracking.teacherbussupervisor.triplog.TripLogFragmentArgs
import com.dratelin.bustracking.teacherbussupervisor.triplog.TripLogViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class TripLogModule {

    @Binds
    abstract fun bindFragment(fragment: TripLogFragment): Fragment

    @Module
    companion object {

        @[Provides JvmStatic]
        fun provideViewModel(fragment: Fragment, factoryLog: TripLogViewModelFactory): TripLogViewModel =
            ViewModelProvider(fragment, factoryLog).get(TripLogViewModel::class.java)

        @[Provides JvmStatic]
        fun provideTripLogAdapter(tripLogViewModel: TripLogViewModel): TripLogAdapter = TripLogAdapter(tripLogViewModel)

        @[Provides JvmStatic]
        /**
         * requireArguments throws if the fragment was created without an arguments bundle, so this
         * binding needs the fragment to have been given its arguments.
         */
        fun provideTripLogFragmentArgs(fragment: Fragment): TripLogFragmentArgs =
            TripLogFragmentArgs.fromBundle(fragment.requireArguments())
    }
}
