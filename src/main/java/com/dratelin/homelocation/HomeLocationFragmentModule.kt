/*
 * Dagger binds HomeLocationFragment as a Fragment, and provideViewModel then uses that Fragment as
 * the ViewModelProvider owner, together with the injected factory.
 */
package com.dratelin.homelocation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class HomeLocationFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: HomeLocationFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: HomeLocationViewModelFactory): HomeLocationViewModel {
            // Further requests for the same fragment return the HomeLocationViewModel already
            // there rather than creating another.
            return ViewModelProvider(fragment, factory).get(HomeLocationViewModel::class.java)
        }
    }
}
