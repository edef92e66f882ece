/*
 * Builds the group users view model from an injected chat repository, preferences and the
 * fragment's navigation arguments, all passed through unchanged.
 */
package com.dratelin.chat.groupusers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import javax.inject.Inject

class ChatGroupUsersViewModelFactory @Inject constructor(
    private val chatRepository: ChatRepository,
    private val prefs: Prefs,
    private val chatGroupUsersFragmentArgs: ChatGroupUsersFragmentArgs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read, so every call returns a new ChatGroupUsersViewModel; the cast
        // only fits when that class is the one asked for.
        return ChatGroupUsersViewModel(chatRepository, prefs, chatGroupUsersFragmentArgs) as T
    }
}
