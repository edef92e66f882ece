/*
 * Dagger module for the school-ambassadors widget. It binds AdminHomeSchoolAmbassadorsFragment as
 * the Fragment type and provides AdminHomeViewModel through ViewModelProvider with the injected
 * factory.
 */
package com.dratelin.home.admin.schoolambassadors

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.admin.AdminHomeViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AdminHomeSchoolAmbassadorsFragmentModule {

    /**
     * This binding is the Fragment that provideViewModel uses as the view model's owner.
     */
    @Binds
    abstract fun bindFragment(fragment: AdminHomeSchoolAmbassadorsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AdminHomeViewModelFactory): AdminHomeViewModel {
            // The widgets inside the admin home share the view model of their own fragment.
            return ViewModelProvider(fragment, factory).get(AdminHomeViewModel::class.java)
        }
    }
}
