/*
 * Dagger module that exposes `ChatUsersFragment` as a plain `Fragment` and provides
 * `ChatUsersViewModel` through its factory.
 */
package com.dratelin.chat.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class ChatUsersFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ChatUsersFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: ChatUsersViewModelFactory
        ): ChatUsersViewModel {
            // `ViewModelProvider` reuses an existing instance from the fragment's store, so the
            // factory creates only the first one.
            return ViewModelProvider(fragment, factory)[ChatUsersViewModel::class.java]
        }
    }
}
