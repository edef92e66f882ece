/*
 * Dagger wiring for the conversation screen. The fragment is bound as Fragment, its arguments are
 * parsed from its bundle, and a Moshi adapter for Message is supplied. ChatMessagesViewModel is
 * then fetched from a ViewModelProvider scoped to the fragment, using the factory that takes those
 * arguments and that adapter.
 */
package com.dratelin.chat.chatmessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.chat.Message
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * A module class for the functionality of [ChatMessagesFragment].
 */
@Module
abstract class ChatMessagesFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ChatMessagesFragment): Fragment

    @Module
    companion object {

        /**
         * requireArguments throws when the fragment has no arguments, so this screen must be
         * opened with a bundle.
         */
        @JvmStatic
        @Provides
        fun provideArgs(fragment: Fragment): ChatMessagesFragmentArgs =
            ChatMessagesFragmentArgs.fromBundle(fragment.requireArguments())

        /** The adapter that writes the outgoing socket message. */
        @JvmStatic
        @Provides
        fun provideMessageAdapter(moshi: Moshi): JsonAdapter<Message> = moshi.adapter(Message::class.java)

        @JvmStatic
        @Provides
        internal fun provideViewModel(fragment: Fragment, factory: ChatMessagesViewModelFactory): ChatMessagesViewModel {
            return ViewModelProvider(fragment, factory)[ChatMessagesViewModel::class.java]
        }
    }
}
