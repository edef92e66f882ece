/*
 * Binds the report cards fragment as the Fragment and gets its view model from that fragment's
 * store, so the factory runs only when no instance is stored yet.
 */
package com.dratelin.reportcards

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ReportCardsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ReportCardsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: ReportCardsViewModelFactory): ReportCardsViewModel {
            return ViewModelProvider(fragment, factory).get(ReportCardsViewModel::class.java)
        }
    }
}
