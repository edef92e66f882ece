/*
 * Provides the Dagger wiring for the teacher calendar screen. It binds the fragment as a Fragment,
 * obtains the view model through ViewModelProvider with the shared factory scoped to that
 * fragment, and builds the adapter around that same view model.
 */
package com.dratelin.calendar.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.calendar.AcademicCalendarViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class AcademicCalenderTeacherModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AcademicCalendarViewModelFactory
        ): AcademicCalenderTeacherViewModel {

            // ViewModelProvider returns the instance already held in this fragment's store if
            // there is one. Repeated provider calls for the fragment and the adapter therefore
            // yield one shared view model.
            return ViewModelProvider(fragment, factory)
                .get(AcademicCalenderTeacherViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideAcademicCalenderTeacherAdapter(viewModel: AcademicCalenderTeacherViewModel): AcademicCalenderTeacherAdapter {
            return AcademicCalenderTeacherAdapter(viewModel)
        }
    }

    /**
     * Lets requests for Fragment, such as the one in provideViewModel, be satisfied by the
     * injected AcademicCalenderTeacherFragment.
     */
    @Binds
    abstract fun bindFragment(fragment: AcademicCalenderTeacherFragment): Fragment
}
