/*
 * Provides the report card details view model from the bound fragment's ViewModelStore, creating
 * it through the factory only when the store holds none, so later injections into the same
 * fragment get the same instance.
 */
package com.dratelin.reportcards.reportcardsdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ReportCardDetailsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ReportCardDetailsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: ReportCardDetailsViewModelFactory): ReportCardDetailsViewModel {
            return ViewModelProvider(fragment, factory).get(ReportCardDetailsViewModel::class.java)
        }
    }
}
