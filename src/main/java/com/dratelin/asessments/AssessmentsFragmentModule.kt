/*
 * AssessmentsFragment is bound as Fragment so provideViewModel can take it; ViewModelProvider
 * returns the instance already in that fragment's store and calls AssessmentsModelFactory only
 * when there is none.
 */
package com.dratelin.asessments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Provides [AssessmentsFragment] its view model, kept by the fragment.
 */
@Module
abstract class AssessmentsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AssessmentsFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AssessmentsModelFactory): AssessmentsViewModel =
            ViewModelProvider(fragment, factory)[AssessmentsViewModel::class.java]
    }
}
