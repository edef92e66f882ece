/*
 * Dagger bindings for the assignment details screen: the fragment is exposed as a plain Fragment,
 * and both the assignment and the view model are derived from it.
 */
package com.dratelin.assignments.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.assignments.Assignment
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Provides [AssignmentDetailsFragment] the assignment of its arguments and its view model.
 */
@Module
abstract class AssignmentDetailsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AssignmentDetailsFragment): Fragment

    @Module
    companion object {
        /**
         * A fragment with no arguments bundle yields a null assignment.
         */
        @Provides
        @JvmStatic
        fun provideAssignment(fragment: Fragment): Assignment? =
            fragment.arguments?.let { AssignmentDetailsFragmentArgs.fromBundle(it).assignment }

        /**
         * ViewModelProvider keeps one view model per fragment, so the factory runs only the first
         * time.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AssignmentDetailsModelFactory): AssignmentDetailsViewModel =
            ViewModelProvider(fragment, factory)[AssignmentDetailsViewModel::class.java]
    }
}
