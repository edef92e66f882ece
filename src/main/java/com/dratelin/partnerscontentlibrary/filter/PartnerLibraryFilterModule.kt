/*
 * Tells the dependency injector how to reach the filter screen's view model: the fragment is bound
 * as its Fragment, and the view model is looked up through that fragment's ViewModelProvider using
 * the partner library factory.
 */
package com.dratelin.partnerscontentlibrary.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class PartnerLibraryFilterModule {

    @Binds
    abstract fun bindFragment(fragment: PartnerLibraryFilterFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: PartnerLibraryFilterViewModelFactory): PartnerLibraryFilterViewModel {
            return ViewModelProvider(fragment, factory).get(PartnerLibraryFilterViewModel::class.java)
        }
    }
}
