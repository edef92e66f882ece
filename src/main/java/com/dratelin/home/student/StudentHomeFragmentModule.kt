/*
 * Wires StudentHomeFragment into Dagger. The fragment is bound as a Fragment, and provideViewModel
 * returns the StudentHomeViewModel that ViewModelProvider keeps for it, built by
 * StudentHomeViewModelFactory.
 */
package com.dratelin.home.student

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal abstract class StudentHomeFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: StudentHomeFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: StudentHomeViewModelFactory): StudentHomeViewModel {
            return ViewModelProvider(fragment, factory).get(StudentHomeViewModel::class.java)
        }
    }
}
