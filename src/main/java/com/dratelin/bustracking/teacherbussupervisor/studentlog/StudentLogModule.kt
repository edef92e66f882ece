/*
 * Dagger bindings for the student log screen. The fragment's arguments are parsed once into
 * StudentLogFragmentArgs and fed to the factory. The adapter gets the same view model as the
 * fragment.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class StudentLogModule {

    @Binds
    abstract fun bindFragment(fragment: StudentLogFragment): Fragment

    @Module
    companion object {

        @[Provides JvmStatic]
        /**
         * Gives the existing instance for this fragment, so loaded pages survive reinjection.
         */
        fun provideViewModel(fragment: Fragment, factory: StudentLogViewModelFactory): StudentLogViewModel =
            ViewModelProvider(fragment, factory).get(StudentLogViewModel::class.java)

        @[Provides JvmStatic]
        /**
         * Shares the fragment's view model, so the adapter reads the list it fills.
         */
        fun provideStudentLogAdapter(studentLogViewModel: StudentLogViewModel): StudentLogAdapter = StudentLogAdapter(studentLogViewModel)

        @[Provides JvmStatic]
        /**
         * Throws if the fragment has no arguments. Missing keys only give null fields.
         */
        fun provideStudentLogFragmentArgs(fragment: Fragment): StudentLogFragmentArgs =
            StudentLogFragmentArgs.fromBundle(fragment.requireArguments())
    }
}
