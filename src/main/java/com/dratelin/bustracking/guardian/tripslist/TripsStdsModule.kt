package com.dratelin.bustracking.guardian.tripslist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class TripsStdsModule {

    /**
     * Lets providers that ask for a plain Fragment receive this TripsStdsFragment.
     */
    @Binds
    abstract fun bindFragment(fragment: TripsStdsFragment): Fragment

    @Module
    companion object {

        /**
         * Creates the view model instance for [TripsStdsFragment].
         *
         * @param fragment The fragment component.
         * @param factory The view model factory.
         * @return The instance of [TripsStdsViewModel].
         */
        @[Provides JvmStatic]
        fun provideViewModel(
                fragment: Fragment,
                factory: TripsStdsViewModelFactory
        ): TripsStdsViewModel {
            // Scoping to the fragment means a recreated fragment gets back the same view model,
            // and its loaded trips, instead of a new one.
            return ViewModelProvider(fragment, factory).get(TripsStdsViewModel::class.java)
        }


        /**
         * Creates the adapter instance of the [TripsStdsAdapter].
         *
         * @param tripsViewModel The view model instance.
         * @return The instance of [TripsStdsAdapter].
         */
        @[Provides JvmStatic]
        /**
         * The adapter reads trips through the same view model instance that loads them, so count
         * and items stay in step.
         */
        fun provideTripsAdapter(tripsViewModel: TripsStdsViewModel): TripsStdsAdapter {
            return TripsStdsAdapter(tripsViewModel)
        }

    }
}
