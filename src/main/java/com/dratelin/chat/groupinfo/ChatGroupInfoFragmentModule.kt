/*
 * Lets Dagger build a ChatGroupInfoFragment's dependencies. The fragment is exposed as a plain
 * Fragment, its navigation arguments are read from its Bundle, and its ChatGroupInfoViewModel
 * comes from a ViewModelProvider scoped to that fragment.
 */
package com.dratelin.chat.groupinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * A module class for the functionality of [ChatGroupInfoFragment].
 */
@Module
abstract class ChatGroupInfoFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ChatGroupInfoFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideArgs(fragment: Fragment): ChatGroupInfoFragmentArgs =
            ChatGroupInfoFragmentArgs.fromBundle(fragment.requireArguments())

        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: ChatGroupInfoViewModelFactory): ChatGroupInfoViewModel {
            // The provider returns the fragment's existing view model if there is one, so the
            // factory runs only when none exists yet.
            return ViewModelProvider(fragment, factory)[ChatGroupInfoViewModel::class.java]
        }
    }
}
