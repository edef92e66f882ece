/*
 * Builds the blocked-users view model from its repository. The requested class is not checked, so
 * every request returns a ChatBlockedUsersViewModel cast to T.
 */
package com.dratelin.chat.blockusers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.chat.ChatBlockedUsersRepository
import javax.inject.Inject

class ChatBlockedUsersViewModelFactory @Inject constructor(
    private val chatBlockedUsersRepository: ChatBlockedUsersRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChatBlockedUsersViewModel(chatBlockedUsersRepository) as T
    }
}
