/*
 * Dagger bindings for the solve screen: the fragment is exposed as a Fragment, and its view model
 * is built from the assignment in its arguments.
 */
package com.dratelin.assignments.solve

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Provides [SolveAssignmentFragment] its view model, made for the assignment of its arguments.
 */
@Module
abstract class SolveAssignmentFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SolveAssignmentFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: SolveAssignmentViewModelFactory): SolveAssignmentViewModel {
            // The assignment must be set before ViewModelProvider may call create; on a later call
            // the existing view model is returned and this value goes unused.
            factory.assignment = fragment.arguments?.let { SolveAssignmentFragmentArgs.fromBundle(it).assignment }
            return ViewModelProvider(fragment, factory)[SolveAssignmentViewModel::class.java]
        }
    }
}
