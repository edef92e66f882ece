/*
 * Wires the school owner home screen into Dagger. SchoolOwnerHomeFragment is bound as a Fragment,
 * and its view model is AdminHomeViewModel, built by AdminHomeViewModelFactory and kept for that
 * fragment, so both screens use one view model class.
 */
package com.dratelin.home.schoolowner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.admin.AdminHomeViewModelFactory
import kotlin.jvm.JvmStatic

@Module
abstract class SchoolOwnerHomeFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SchoolOwnerHomeFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AdminHomeViewModelFactory): AdminHomeViewModel {
            return ViewModelProvider(fragment, factory).get(AdminHomeViewModel::class.java)
        }
    }
}
