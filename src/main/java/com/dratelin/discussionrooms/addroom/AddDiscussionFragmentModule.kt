/*
 * Dagger bindings for the add/edit room screen: the fragment as a Fragment, its view model from
 * the fragment's ViewModelProvider, and its args read from the fragment's bundle.
 */
package com.dratelin.discussionrooms.addroom

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddDiscussionFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AddDiscussionFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AddDiscussionViewModelFactory): AddDiscussionViewModel =
            ViewModelProvider(fragment, factory)[AddDiscussionViewModel::class.java]

        /**
         * requireArguments throws IllegalStateException when the fragment has no arguments.
         */
        @Provides
        @JvmStatic
        fun provideAddDiscussionFragmentArgs(fragment: Fragment): AddDiscussionFragmentArgs =
            AddDiscussionFragmentArgs.fromBundle(fragment.requireArguments())
    }
}
