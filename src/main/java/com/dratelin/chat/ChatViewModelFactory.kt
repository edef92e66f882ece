/*
 * Builds the chat list view model from the injected repositories, prefs and messages socket.
 */
package com.dratelin.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatServiceRepository
import com.dratelin.data.socket.MessagesSocket
import javax.inject.Inject

class ChatViewModelFactory @Inject constructor(
    private val chatRepository: ChatRepository,
    private val chatServiceRepository: ChatServiceRepository,
    private val prefs: Prefs,
    private val messagesSocket: MessagesSocket
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked: any request returns a ChatViewModel cast to T.
        // ChatFragmentModule asks for ChatViewModel.
        return ChatViewModel(chatRepository, chatServiceRepository, prefs, messagesSocket) as T
    }
}
