/*
 * Lets Dagger inject SwitchSemesterFragment as a plain Fragment and builds its
 * SwitchSemesterViewModel through ViewModelProvider. The instance is therefore kept in the
 * fragment's ViewModelStore and survives configuration changes.
 */
package com.dratelin.switchsemester

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class SwitchSemesterFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: SwitchSemesterFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: SwitchSemesterViewModelFactory
        ): SwitchSemesterViewModel {
            return ViewModelProvider(fragment, factory).get(SwitchSemesterViewModel::class.java)
        }
    }
}
