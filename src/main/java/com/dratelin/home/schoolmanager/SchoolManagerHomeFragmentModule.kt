/*
 * Dagger module that exposes SchoolManagerHomeFragment as a plain Fragment so that the view model
 * provider can take it as the owner for the home view model.
 */
package com.dratelin.home.schoolmanager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class SchoolManagerHomeFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SchoolManagerHomeFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: SchoolManagerHomeViewModelFactory
        ): SchoolManagerHomeViewModel {
            // Scoping to the fragment means ViewModelProvider returns the fragment's existing
            // instance if there is one, and uses the factory only to create the first.
            return ViewModelProvider(fragment, factory).get(SchoolManagerHomeViewModel::class.java)
        }
    }
}
