/*
 * Supplies the course list screen's view model to Dagger. ViewModelProvider keeps one instance in
 * that fragment's store, and the fragment binding gives the provider a plain Fragment to key the
 * store on.
 */
package com.dratelin.pakistan_clicker.courses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The dependency injector module for [CoursesPakistanClickerFragment].
 */
@Module
abstract class CoursesPakistanClickerModule {

    @Binds
    abstract fun bindFragment(fragment: CoursesPakistanClickerFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: CoursesPakistanClickerViewModelFactory
        ): CoursesPakistanClickerViewModel =
            ViewModelProvider(fragment, factory)[CoursesPakistanClickerViewModel::class.java]
    }
}
