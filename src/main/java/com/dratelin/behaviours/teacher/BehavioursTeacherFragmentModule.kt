/*
 * Dagger wiring for the teacher behaviours fragment: it exposes the fragment as a plain Fragment,
 * which then scopes the view model. The view model comes from BehavioursViewModelFactory, and the
 * adapter is built around that same view model instance.
 */
package com.dratelin.behaviours.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.behaviours.BehavioursViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class BehavioursTeacherFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: BehavioursTeacherFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: BehavioursViewModelFactory
        ): BehavioursTeacherViewModel {
            // ViewModelProvider returns the instance already stored for this fragment if there is
            // one, so a recreated view gets the same state back.
            return ViewModelProvider(fragment, factory)[BehavioursTeacherViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideBehavioursAdapter(viewModel: BehavioursTeacherViewModel): BehavioursTeacherAdapter {
            // The adapter holds the view model that the fragment uses, so both act on one list.
            return BehavioursTeacherAdapter(viewModel)
        }
    }
}
