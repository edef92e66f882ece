/*
 * Dagger module for the driver home fragment. It exposes the fragment as a plain Fragment and
 * builds its view model from that Fragment and the injected factory.
 */
package com.dratelin.home.driver

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
internal abstract class DriverRolesHomeFragmentModule {

    /**
     * This binding is what lets provideViewModel below accept a Fragment parameter.
     */
    @Binds
    abstract fun bindFragment(fragment: DriverRolesHomeFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: DriverRolesHomeViewModelFactory
        ): DriverRolesHomeViewModel {
            // Scoped to the fragment, so repeated lookups for the same fragment return the
            // instance already stored there.
            return ViewModelProvider(
                fragment,
                factory
            ).get(DriverRolesHomeViewModel::class.java)
        }
    }
}
