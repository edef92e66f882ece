/*
 * Dagger module for the search SMS report fragment that binds the fragment as a plain Fragment,
 * which provideViewModel then receives.
 */
package com.dratelin.sms.smsreport.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class SearchSmsReportFragmentModule {
    @Binds
    abstract fun bindFragment(fragmentSearch: SearchSearchSmsReportFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factorySearch: SearchSmsReportFragmentViewModelFactory
        ): SearchSmsReportFragmentViewModel {
            // ViewModelProvider returns the instance already held in the fragment's store when one
            // exists, so repeated injection reuses one view model.
            return ViewModelProvider(
                fragment,
                factorySearch
            ).get(SearchSmsReportFragmentViewModel::class.java)
        }
    }
}
