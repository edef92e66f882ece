/*
 * Dagger module for AdminHomeFragment: it binds the fragment as the Fragment type and provides an
 * AdminHomeViewModel that ViewModelProvider creates with the injected factory and keeps for that
 * fragment.
 */
package com.dratelin.home.admin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AdminHomeFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AdminHomeFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AdminHomeViewModelFactory): AdminHomeViewModel {
            return ViewModelProvider(fragment, factory).get(AdminHomeViewModel::class.java)
        }
    }
}
