/*
 * Dagger wiring for the attendance screen: the bound Fragment yields a view model held in that
 * fragment's ViewModelStore, and the adapter is built from that same view model and the fragment's
 * navigation arguments.
 */
package com.dratelin.bustracking.teacherbussupervisor.tripattendance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class StudentTakeAttendanceModule {

    @Binds
    abstract fun bindFragment(fragment: StudentTakeAttendanceFragment): Fragment

    @Module
    companion object {

        @[Provides JvmStatic]
        fun provideViewModel(fragment: Fragment, factoryBusTracking: StudentTakeAttendanceViewModelFactory): StudentTakeAttendanceViewModel =
            ViewModelProvider(fragment, factoryBusTracking).get(StudentTakeAttendanceViewModel::class.java)

        @[Provides JvmStatic]
        /**
         * requireArguments throws IllegalStateException when the fragment has no arguments, so
         * providing the adapter fails instead of building one without them.
         */
        fun provideStudentTakeAttendanceAdapter(
            fragment: Fragment,
            studentTakeAttendanceViewModel: StudentTakeAttendanceViewModel
        ): StudentTakeAttendanceAdapter = StudentTakeAttendanceAdapter(
            StudentTakeAttendanceFragmentArgs.fromBundle(fragment.requireArguments()), studentTakeAttendanceViewModel
        )
    }
}
