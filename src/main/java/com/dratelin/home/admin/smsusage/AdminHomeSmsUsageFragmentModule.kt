/*
 * Dagger module for the SMS-usage widget of the admin home. It binds
 * AdminHomeSchoolSmsUsageFragment as the Fragment type and provides AdminHomeViewModel for it.
 */
package com.dratelin.home.admin.smsusage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.admin.AdminHomeViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AdminHomeSmsUsageFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AdminHomeSchoolSmsUsageFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AdminHomeViewModelFactory): AdminHomeViewModel {
            // ViewModelProvider returns the instance already stored for this fragment if there is
            // one, and otherwise creates it with the factory.
            return ViewModelProvider(fragment, factory).get(AdminHomeViewModel::class.java)
        }
    }
}
