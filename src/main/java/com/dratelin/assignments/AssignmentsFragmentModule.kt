/*
 * Wires the assignments screen in order. The fragment is bound under its Fragment type, its
 * arguments feed the factory, and the view model is fetched through that factory in the fragment's
 * scope.
 */
package com.dratelin.assignments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Provides [AssignmentsFragment] its view model, made with the fragment's arguments.
 */
@Module
abstract class AssignmentsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AssignmentsFragment): Fragment

    @Module
    companion object {
        /**
         * A fragment with no arguments reads an empty Bundle, which gives the defaults: no course,
         * not from a course, and "Homework".
         */
        @Provides
        @JvmStatic
        fun provideViewModelFactory(
            fragment: Fragment,
            assignmentsRepository: AssignmentsRepository,
            prefs: Prefs
        ): AssignmentsModelFactory = AssignmentsModelFactory(
            assignmentsRepository, prefs, AssignmentsFragmentArgs.fromBundle(fragment.arguments ?: Bundle())
        )

        /**
         * Scoped to the fragment, so the same view model survives configuration changes and the
         * factory runs only when none exists yet.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AssignmentsModelFactory): AssignmentsViewModel =
            ViewModelProvider(fragment, factory)[AssignmentsViewModel::class.java]
    }
}
