/*
 * Builds GuardianHomeViewModel for ViewModelProvider. The injected application, repositories and
 * prefs are passed unchanged into its constructor each time create is called.
 */
package com.dratelin.home.guardian

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.parent.ParentChildRepository
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import javax.inject.Inject

class GuardianHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val vcrRepository: VcrRepository,
    private val parentChildRepository: ParentChildRepository,
    private val busSupervisorRepository: BusSupervisorRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GuardianHomeViewModel(application, userRepository, homeRepository, vcrRepository, parentChildRepository, busSupervisorRepository, prefs) as T
    }
}
