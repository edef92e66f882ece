/*
 * Dagger module for BusSuperRolesHomeFragment: it binds the fragment as the Fragment type and
 * provides its BusSuperRolesHomeViewModel from ViewModelProvider with the injected factory, which
 * fills the fragment's injected field.
 */
package com.dratelin.home.bussuper

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class BusSuperRolesHomeFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: BusSuperRolesHomeFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: BusSuperRolesHomeViewModelFactory): BusSuperRolesHomeViewModel {
            return ViewModelProvider(fragment, factory).get(BusSuperRolesHomeViewModel::class.java)
        }
    }
}
