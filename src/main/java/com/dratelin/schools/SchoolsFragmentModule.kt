/*
 * Dagger module for the schools screen: it exposes SchoolsFragment as a plain Fragment and
 * supplies a SchoolsViewModel built by SchoolsViewModelFactory.
 */
package com.dratelin.schools

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class SchoolsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SchoolsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: SchoolsViewModelFactory): SchoolsViewModel {
            // The ViewModel is scoped to this fragment, so repeated calls get the same instance.
            return ViewModelProvider(fragment, factory).get(SchoolsViewModel::class.java)
        }
    }
}
