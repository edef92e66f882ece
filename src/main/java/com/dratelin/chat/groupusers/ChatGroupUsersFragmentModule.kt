/*
 * Lets Dagger build a ChatGroupUsersFragment's dependencies. The fragment is exposed as a plain
 * Fragment, its navigation arguments are read from its Bundle, and its ChatGroupUsersViewModel
 * comes from a ViewModelProvider scoped to that fragment.
 */
package com.dratelin.chat.groupusers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * A module class for the functionality of [ChatGroupUsersFragment].
 */
@Module
abstract class ChatGroupUsersFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ChatGroupUsersFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideArgs(fragment: Fragment): ChatGroupUsersFragmentArgs =
            ChatGroupUsersFragmentArgs.fromBundle(fragment.requireArguments())

        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: ChatGroupUsersViewModelFactory): ChatGroupUsersViewModel {
            // The provider keeps one view model per fragment, so the factory runs only when none
            // exists yet.
            return ViewModelProvider(fragment, factory)[ChatGroupUsersViewModel::class.java]
        }
    }
}
