/*
 * Builds an AdminHomeViewModel from seven dependencies injected into the factory, passing them on
 * in the order the view model's constructor takes them.
 */
package com.dratelin.home.admin

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.home.OnlineNowRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import com.dratelin.data.repositories.user.UserRepository
import io.socket.client.Socket
import javax.inject.Inject

class AdminHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val prefs: Prefs,
    private val socket: Socket,
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val onlineNowRepository: OnlineNowRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so every call returns a new AdminHomeViewModel; the cast to T is
     * unchecked, which the suppression covers, and it holds only when the requested class is
     * AdminHomeViewModel or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AdminHomeViewModel(
            application, userRepository, homeRepository, prefs, socket, switchSchoolsRepository, onlineNowRepository
        ) as T
    }
}
