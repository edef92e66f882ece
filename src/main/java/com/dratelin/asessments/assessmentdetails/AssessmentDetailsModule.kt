/*
 * AssessmentsDetailsFragment is bound as Fragment for provideViewModel, which asks
 * ViewModelProvider for AssessmentDetailsViewModel; the factory's class check then builds that
 * type, and only when the fragment's store holds none.
 */
package com.dratelin.asessments.assessmentdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.asessments.AssessmentsModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Provides [AssessmentsDetailsFragment] its view model, made by the assessments' factory.
 */
@Module
abstract class AssessmentDetailsModule {

    @Binds
    abstract fun bindFragment(fragment: AssessmentsDetailsFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AssessmentsModelFactory): AssessmentDetailsViewModel =
            ViewModelProvider(fragment, factory)[AssessmentDetailsViewModel::class.java]
    }
}
