/*
 * Dagger bindings for the students screen. The fragment's arguments become
 * StudentsBusTrackingFragmentArgs, which the factory passes into the view model. The adapter
 * receives that same view model, so the fragment and adapter share one student list.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class StudentsBusTrackingModule {

    @Binds
    abstract fun bindFragment(fragment: StudentsBusTrackingFragment): Fragment

    @Module
    companion object {

        @[Provides JvmStatic]
        /**
         * Gives the existing instance for this fragment when there is one, so the loaded students
         * survive reinjection.
         */
        fun provideViewModel(fragment: Fragment, factory: StudentsBusTrackingViewModelFactory): StudentsBusTrackingViewModel =
            ViewModelProvider(fragment, factory).get(StudentsBusTrackingViewModel::class.java)

        @[Provides JvmStatic]
        /**
         * Shares the fragment's view model so the adapter reads its live list.
         */
        fun provideStudentsBusTrackingAdapter(viewModel: StudentsBusTrackingViewModel): StudentsBusTrackingAdapter =
            StudentsBusTrackingAdapter(viewModel)

        @[Provides JvmStatic]
        /**
         * requireArguments throws if the fragment was opened without arguments. A bundle missing
         * "trip" only yields a null trip.
         */
        fun provideStudentsBusTrackingFragmentArgs(fragment: Fragment): StudentsBusTrackingFragmentArgs =
            StudentsBusTrackingFragmentArgs.fromBundle(fragment.requireArguments())
    }
}
