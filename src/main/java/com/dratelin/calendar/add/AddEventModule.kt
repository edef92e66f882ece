/*
 * Supplies AddEventFragment with its form view model from the calendar factory, preloaded with the
 * event to edit.
 */
package com.dratelin.calendar.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.calendar.AcademicCalendarViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The dependency injector module for [AddEventFragment]; the view model knows the edited event.
 */
@Module
abstract class AddEventModule {

    @Binds
    abstract fun bindFragment(fragment: AddEventFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AcademicCalendarViewModelFactory): AddEventViewModel =
            ViewModelProvider(fragment, factory)[AddEventViewModel::class.java].apply {
                // With no arguments the event stays null; because the same view model comes back
                // from the fragment's store, each provision overwrites its event with the one from
                // the arguments.
                event = fragment.arguments?.let { AddEventFragmentArgs.fromBundle(it).event }
            }
    }
}
