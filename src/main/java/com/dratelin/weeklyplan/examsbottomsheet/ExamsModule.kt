/*
 * Dagger module for the exams sheet. The bound Fragment is the ExamsBottomSheetFragment, and the
 * adapter is built from its arguments.
 */
package com.dratelin.weeklyplan.examsbottomsheet

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ExamsModule {

    @Binds
    abstract fun bindFragment(fragment: ExamsBottomSheetFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideWeeklyExamsAdapter(fragment: Fragment): WeeklyExamsAdapter {
            // navArgs finds fromBundle by reflection and throws IllegalStateException if the
            // fragment has no arguments when args is read.
            val args by fragment.navArgs<ExamsBottomSheetFragmentArgs>()
            return WeeklyExamsAdapter(args)
        }
    }
}
