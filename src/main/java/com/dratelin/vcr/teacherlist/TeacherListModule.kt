/*
 * Dagger bindings for the teacher list screen. The fragment is exposed as a plain Fragment, which
 * then scopes the view model lookup and supplies the arguments bundle. Because ViewModelProvider
 * returns the instance cached in that fragment's store, the adapter and the fragment get the same
 * view model.
 */
package com.dratelin.vcr.teacherlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.vcr.VcrViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class TeacherListModule {

    @Binds
    abstract fun bindFragment(fragment: TeacherListFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: VcrViewModelFactory): TeacherListViewModel =
            ViewModelProvider(fragment, factory)[TeacherListViewModel::class.java]

        @Provides
        @JvmStatic
        fun provideAdapter(viewModel: TeacherListViewModel): TeacherListAdapter = TeacherListAdapter(viewModel)

        @Provides
        @JvmStatic
        fun provideArgs(fragment: Fragment): TeacherListFragmentArgs =
            TeacherListFragmentArgs.fromBundle(fragment.requireArguments())
    }
}
