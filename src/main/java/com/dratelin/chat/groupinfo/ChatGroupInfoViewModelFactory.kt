/*
 * Builds ChatGroupInfoViewModel with the injected repositories, preferences and navigation
 * arguments, so the view model can take constructor parameters that ViewModelProvider cannot
 * supply itself.
 */
package com.dratelin.chat.groupinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatServiceRepository
import javax.inject.Inject

class ChatGroupInfoViewModelFactory @Inject constructor(
    private val chatServiceRepository: ChatServiceRepository,
    private val chatRepository: ChatRepository,
    private val prefs: Prefs,
    private val chatGroupInfoFragmentArgs: ChatGroupInfoFragmentArgs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked: whatever class is asked for, a ChatGroupInfoViewModel is
        // returned, so this factory serves only that class.
        return ChatGroupInfoViewModel(chatServiceRepository, chatRepository, prefs, chatGroupInfoFragmentArgs) as T
    }
}
