/*
 * Dagger module exposing SurveysFragment as Fragment and supplying its view model from that
 * fragment's store.
 */
package com.dratelin.surveys

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SurveysFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SurveysFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: SurveysViewModelFactory): SurveysViewModel {
            // The fragment's ViewModelStore keeps one instance per fragment, so repeated injection
            // yields the same view model.
            return ViewModelProvider(fragment as ViewModelStoreOwner, factory).get(SurveysViewModel::class.java)
        }
    }
}
