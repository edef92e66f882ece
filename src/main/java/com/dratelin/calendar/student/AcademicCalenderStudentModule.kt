/*
 * Gives the student calendar fragment its view model from the calendar factory, kept in the
 * fragment's ViewModelStore so the same instance returns while that store lives.
 */
package com.dratelin.calendar.student

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.calendar.AcademicCalendarViewModel
import com.dratelin.calendar.AcademicCalendarViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The dependency injector module for [AcademicCalenderStudentFragment].
 */
@Module
abstract class AcademicCalenderStudentModule {

    @Binds
    abstract fun bindFragment(fragment: AcademicCalenderStudentFragment): Fragment

    @Module
    companion object {

        /**
         * AcademicCalendarViewModel falls to the factory's else branch, which gives the base
         * calendar view model.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AcademicCalendarViewModelFactory): AcademicCalendarViewModel =
            ViewModelProvider(fragment, factory)[AcademicCalendarViewModel::class.java]
    }
}
