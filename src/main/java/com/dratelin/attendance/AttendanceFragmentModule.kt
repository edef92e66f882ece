/*
 * Supplies AttendanceFragment with its view model: the fragment is bound as Fragment, and
 * provideViewModel asks ViewModelProvider for the instance tied to that fragment, creating it
 * through the factory only when none exists yet.
 */
package com.dratelin.attendance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * The dependency injector module for [AttendanceFragment].
 */
@Module
abstract class AttendanceFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AttendanceFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AttendanceViewModelFactory): AttendanceViewModel {
            return ViewModelProvider(fragment, factory).get(AttendanceViewModel::class.java)
        }
    }
}
