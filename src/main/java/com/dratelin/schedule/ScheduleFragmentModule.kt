/*
 * Lets the timetable fragment be injected as Fragment and provides its view model from that
 * fragment's ViewModelStore; the factory creates one only when the store holds none.
 */
package com.dratelin.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The dependency injector module for [ScheduleFragment].
 */
@Module
abstract class ScheduleFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ScheduleFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: ScheduleViewModelFactory): ScheduleViewModel =
            ViewModelProvider(fragment, factory)[ScheduleViewModel::class.java]
    }
}
