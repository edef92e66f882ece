/*
 * Dagger module that exposes CoursesFragment as a plain Fragment, so the companion provider can
 * scope CoursesViewModel to that fragment using the injected factory.
 */
package com.dratelin.courses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class CoursesFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: CoursesFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: CoursesViewModelFactory
        ): CoursesViewModel {
            // ViewModelProvider hands back the instance already held by this fragment's store, so
            // the factory only runs when none exists yet.
            return ViewModelProvider(fragment, factory).get(CoursesViewModel::class.java)
        }
    }
}
