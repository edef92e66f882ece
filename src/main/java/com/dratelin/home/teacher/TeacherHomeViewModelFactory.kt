/*
 * Creates TeacherHomeViewModel from the injected application, repositories and prefs, which Dagger
 * supplies to the constructor.
 */
package com.dratelin.home.teacher

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import javax.inject.Inject

internal class TeacherHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val vcrRepository: VcrRepository,
    private val prefs: Prefs
) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TeacherHomeViewModel(
            application = application,
            userRepository = userRepository,
            homeRepository = homeRepository,
            vcrRepository = vcrRepository,
            prefs = prefs
        ) as T
    }
}
