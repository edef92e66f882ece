/*
 * Lets Dagger inject the view model for GuardianHomeFragment. The fragment is bound as a plain
 * Fragment, and provideViewModel then asks ViewModelProvider for the GuardianHomeViewModel that
 * GuardianHomeViewModelFactory builds and that fragment keeps.
 */
package com.dratelin.home.guardian

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class GuardianHomeFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: GuardianHomeFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: GuardianHomeViewModelFactory): GuardianHomeViewModel {
            return ViewModelProvider(fragment, factory).get(GuardianHomeViewModel::class.java)
        }
    }
}
