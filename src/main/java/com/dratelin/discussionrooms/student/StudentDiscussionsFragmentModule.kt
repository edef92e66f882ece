package com.dratelin.discussionrooms.student

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.discussionrooms.DiscussionsViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * Student discussion dependency injection module.
 *
 * @constructor Create empty Student discussions fragment module
 */
@Module
abstract class StudentDiscussionsFragmentModule {

    /**
     * Bind fragment
     *
     * @param fragment
     */
    @Binds
    abstract fun bindFragment(fragment: StudentDiscussionFragment): Fragment

    /**
     * The companion object, this is only for static functions.
     *
     * @constructor Create empty Companion object
     */
    @Module
    companion object {

        /**
         * Provide view model.
         *
         * @param fragment The current fragment, it's used to bind the view model to the fragment
         * life cycle.
         * @param factory the factory that creates the view model.
         * @return instance of the view model.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: DiscussionsViewModelFactory
        ): StudentDiscussionViewModel {
            // Scoping the provider to the fragment keeps one view model per fragment instance, so
            // it survives configuration changes and the factory builds it only when the fragment
            // has none yet.
            val provider = ViewModelProvider(fragment, factory)
            return provider.get(StudentDiscussionViewModel::class.java)
        }

        /**
         * Provide discussion adapter.
         *
         * @param viewModel the view model instance which has the discussions data. It will be
         * injected automatically.
         * @return instance of the discussion adapter.
         */
        @Provides
        @JvmStatic
        fun provideDiscussionAdapter(viewModel: StudentDiscussionViewModel): StudentDiscussionAdapter {
            // The adapter reads its rows straight from this same fragment-scoped view model, so
            // the list and the screen always see the same data.
            return StudentDiscussionAdapter(viewModel)
        }
    }
}
