/*
 * Dagger module for the timeslots sheet. It provides the sheet's adapter from the
 * TimeslotsBottomSheetFragment that is bound as the Fragment.
 */
package com.dratelin.weeklyplan.timeslotsbottomsheet

import androidx.fragment.app.Fragment
import com.dratelin.data.models.weeklyplan.Timeslot
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class TimeslotsModule {

    @Binds
    abstract fun bindFragment(fragment: TimeslotsBottomSheetFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        @Suppress("DEPRECATION")
        fun provideWeeklyTimeslotsAdapter(fragment: Fragment): WeeklyTimeslotsAdapter =
            WeeklyTimeslotsAdapter(fragment.arguments?.getParcelableArray("timeslots")?.map { it as Timeslot }.orEmpty())
    }
}
