/*
 * Dagger wiring that exposes the bottom sheet as a Fragment and builds AddCountryCityViewModel
 * from ProfileViewModelFactory with that fragment as owner.
 */
package com.dratelin.profile.personal.addcity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.profile.ProfileViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class AddCountryCityModule {

    @Binds
    abstract fun bindFragment(fragment: AddCountryCityBottomSheet): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: ProfileViewModelFactory): AddCountryCityViewModel {
            // With the sheet as owner, repeated provider calls for the same sheet return the same
            // view model.
            return ViewModelProvider(fragment, factory).get(AddCountryCityViewModel::class.java)
        }
    }
}
