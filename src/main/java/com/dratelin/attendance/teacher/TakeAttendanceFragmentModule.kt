/*
 * Supplies the take-attendance screen's arguments and view model from the fragment instance. The
 * fragment is exposed as a Fragment, its arguments bundle is parsed into
 * TakeAttendanceFragmentArgs, and the view model is fetched through the factory.
 */
package com.dratelin.attendance.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The dependency injector module for [TakeAttendanceFragment].
 */
@Module
abstract class TakeAttendanceFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: TakeAttendanceFragment): Fragment

    @Module
    companion object {

        /**
         * A fragment with no arguments gets an empty Bundle, which yields a null course.
         */
        @Provides
        @JvmStatic
        fun provideArguments(fragment: Fragment): TakeAttendanceFragmentArgs =
            TakeAttendanceFragmentArgs.fromBundle(fragment.arguments ?: android.os.Bundle())

        /**
         * ViewModelProvider keys the view model to the fragment's store, so repeated requests from
         * the same fragment return one instance.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: TakeAttendanceViewModelFactory): TakeAttendanceViewModel =
            ViewModelProvider(fragment, factory)[TakeAttendanceViewModel::class.java]
    }
}
