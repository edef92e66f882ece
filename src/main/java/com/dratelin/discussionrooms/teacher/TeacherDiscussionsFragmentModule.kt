/*
 * Dagger wiring for the teacher discussion screen: the bound fragment scopes the view model, and
 * the adapter is built from that view model.
 */
package com.dratelin.discussionrooms.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.discussionrooms.DiscussionsViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class TeacherDiscussionsFragmentModule {

    /**
     * Lets providers that ask for a plain Fragment receive the teacher discussion fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: TeacherDiscussionFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideDiscussionAdapter(
            viewModel: TeacherDiscussionViewModel
        ): TeacherDiscussionAdapter {
            return TeacherDiscussionAdapter(viewModel)
        }

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: DiscussionsViewModelFactory
        ): TeacherDiscussionViewModel {
            // The provider is tied to the fragment's ViewModelStore, so repeated requests for that
            // fragment return the same view model.
            return ViewModelProvider(fragment, factory).get(TeacherDiscussionViewModel::class.java)
        }
    }
}
