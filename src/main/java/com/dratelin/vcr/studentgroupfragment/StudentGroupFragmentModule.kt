/*
 * Wires the student groups screen. The previously picked groups are read from the fragment's
 * navigation arguments and passed into a view model kept by a ViewModelProvider scoped to the
 * fragment. The adapter is built around that view model.
 */
package com.dratelin.vcr.studentgroupfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.vcr.VcrRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class StudentGroupFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: StudentGroupFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, vcrRepository: VcrRepository): StudentGroupViewModel {
            // requireArguments throws when the fragment has no arguments, unlike the lectures
            // module, which falls back to an empty bundle.
            val selected = StudentGroupFragmentArgs.fromBundle(fragment.requireArguments()).selectedStudentGroups
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    StudentGroupViewModel(vcrRepository, selected) as T
            }
            return ViewModelProvider(fragment, factory)[StudentGroupViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideAdapter(viewModel: StudentGroupViewModel): StudentGroupFragmentAdapter =
            StudentGroupFragmentAdapter(viewModel)
    }
}
