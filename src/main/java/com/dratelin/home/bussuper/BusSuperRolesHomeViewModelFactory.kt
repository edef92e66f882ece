/*
 * Builds a BusSuperRolesHomeViewModel from four injected dependencies each time it is asked.
 */
package com.dratelin.home.bussuper

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import com.dratelin.data.repositories.user.UserRepository
import javax.inject.Inject

class BusSuperRolesHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val busSupervisorRepository: BusSupervisorRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read, so any request yields this view model; the unchecked cast to T holds
     * only for that class or a supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BusSuperRolesHomeViewModel(application, userRepository, busSupervisorRepository, prefs) as T
    }
}
