/*
 * Builds MainViewModel from eight injected dependencies when a ViewModelProvider asks for one, as
 * MainActivityModule does with the activity as owner. The provider calls create only when its
 * store holds no instance for the key, so the dependencies held here feed at most one view model
 * per store.
 */
package com.dratelin.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.socket.MessagesSocket
import javax.inject.Inject

/**
 * Builds the MainViewModel shared by MainActivity and MainFragment. The parameter order follows
 * the committed MainViewModelFactory_Factory.
 */
class MainViewModelFactory @Inject constructor(
    private val userRepository: UserRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val prefs: Prefs,
    private val notificationRepository: NotificationRepository,
    private val settingsRepository: SettingsRepository,
    private val offlineVideosRepository: OfflineVideosRepository,
    private val messagesSocket: MessagesSocket,
    private val homeRepository: HomeRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not read: every call returns a new MainViewModel cast unchecked to T. The
        // argument order differs from this constructor's, with homeRepository ahead of
        // offlineVideosRepository and messagesSocket, and each position must match MainViewModel's
        // own parameter list.
        return MainViewModel(
            userRepository,
            authenticationRepository,
            prefs,
            notificationRepository,
            settingsRepository,
            homeRepository,
            offlineVideosRepository,
            messagesSocket
        ) as T
    }
}
