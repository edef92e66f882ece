/*
 * Binds the assignments bottom sheet as Fragment and builds its adapter from that fragment's
 * navigation arguments.
 */
package com.dratelin.weeklyplan.assignmentsbottomsheet

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AssignmentsModule {

    @Binds
    abstract fun bindFragment(fragment: AssignmentsBottomSheetFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideWeeklyAssignmentsAdapter(fragment: Fragment): WeeklyAssignmentsAdapter {
            // navArgs is lazy, so the arguments bundle is read only when args is used on the next
            // line.
            val args by fragment.navArgs<AssignmentsBottomSheetFragmentArgs>()
            return WeeklyAssignmentsAdapter(args)
        }
    }


}
