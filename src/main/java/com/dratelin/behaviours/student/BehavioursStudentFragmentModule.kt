/*
 * Provides the student behaviours screen's view model through ViewModelProvider, scoped to the
 * fragment. The fragment is bound as Fragment so that the provider method can receive it.
 */
package com.dratelin.behaviours.student

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.behaviours.BehavioursViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class BehavioursStudentFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: BehavioursStudentFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: BehavioursViewModelFactory): BehavioursStudentViewModel =
            ViewModelProvider(fragment, factory)[BehavioursStudentViewModel::class.java]
    }
}
