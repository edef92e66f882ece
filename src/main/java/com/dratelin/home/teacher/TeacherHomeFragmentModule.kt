/*
 * A Dagger module for the teacher home screen. It binds TeacherHomeFragment as the Fragment and
 * supplies TeacherHomeViewModel built through TeacherHomeViewModelFactory.
 */
package com.dratelin.home.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class TeacherHomeFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: TeacherHomeFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: TeacherHomeViewModelFactory
        ): TeacherHomeViewModel {
            // The provider is scoped to the fragment, so it returns an existing instance if there
            // is one. The factory runs only on the first request.
            return ViewModelProvider(fragment, factory)
                .get(TeacherHomeViewModel::class.java)
        }
    }
}
