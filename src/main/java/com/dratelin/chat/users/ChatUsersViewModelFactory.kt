/*
 * Builds the chat users view model around an injected chat repository.
 */
package com.dratelin.chat.users

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.chat.ChatRepository
import javax.inject.Inject

class ChatUsersViewModelFactory @Inject constructor(
    private val chatRepository: ChatRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so each call returns a new ChatUsersViewModel.
        return ChatUsersViewModel(chatRepository) as T
    }
}
