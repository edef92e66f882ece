/*
 * Supplies SchoolManagerHomeViewModel to ViewModelProvider, passing the injected application, user
 * repository, prefs and home repository through in that order.
 */
package com.dratelin.home.schoolmanager

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository
import javax.inject.Inject

class SchoolManagerHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val prefs: Prefs,
    private val homeRepository: HomeRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SchoolManagerHomeViewModel(application, userRepository, prefs, homeRepository) as T
    }
}
