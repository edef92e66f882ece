/*
 * Builds the conversation view model from injected parts: the application, the screen's parsed
 * arguments, three chat repositories, the prefs, the Message JSON adapter and the messages socket.
 */
package com.dratelin.chat.chatmessages

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.chat.Message
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatBlockedUsersRepository
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatServiceRepository
import com.dratelin.data.socket.MessagesSocket
import com.squareup.moshi.JsonAdapter
import javax.inject.Inject

class ChatMessagesViewModelFactory @Inject constructor(
    private val application: Application,
    private val chatMessagesFragmentArgs: ChatMessagesFragmentArgs,
    private val chatBlockedUsersRepository: ChatBlockedUsersRepository,
    private val chatServiceRepository: ChatServiceRepository,
    private val chatRepository: ChatRepository,
    private val prefs: Prefs,
    private val messageAdapter: JsonAdapter<Message>,
    private val messagesSocket: MessagesSocket
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is not checked, so any request returns a ChatMessagesViewModel cast
        // to T. The view model gets the arguments that were parsed when this factory was built.
        return ChatMessagesViewModel(
            application, chatMessagesFragmentArgs, chatBlockedUsersRepository, chatServiceRepository,
            chatRepository, prefs, messageAdapter, messagesSocket
        ) as T
    }
}
