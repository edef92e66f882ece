/*
 * Dagger wiring for the chat thread list. The fragment is bound as Fragment, and ChatViewModel is
 * fetched from a ViewModelProvider scoped to that fragment with ChatViewModelFactory.
 */
package com.dratelin.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * A module class for the functionality of [ChatFragment].
 */
@Module
abstract class ChatFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ChatFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: ChatViewModelFactory): ChatViewModel {
            return ViewModelProvider(fragment, factory)[ChatViewModel::class.java]
        }
    }
}
