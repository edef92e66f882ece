/*
 * Lets Dagger hand out EditAttendanceFragment as a plain Fragment and obtain its view model
 * through it.
 */
package com.dratelin.attendance.advisor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The dependency injector module for [EditAttendanceFragment].
 */
@Module
abstract class EditAttendanceFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: EditAttendanceFragment): Fragment

    @Module
    companion object {

        /**
         * ViewModelProvider keeps the view model in the fragment's store, so the factory runs only
         * when none is stored yet.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: EditAttendanceViewModelFactory): EditAttendanceViewModel =
            ViewModelProvider(fragment, factory)[EditAttendanceViewModel::class.java]
    }
}
