/*
 * Factory that gives ViewModelProvider an AdviserHomeViewModel built from the injected
 * application, repository and prefs.
 */
package com.dratelin.home.advisor

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.user.UserRepository
import javax.inject.Inject

class AdviserHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : ViewModelProvider.AndroidViewModelFactory(application) {
    /**
     * modelClass is ignored, so any request yields an AdviserHomeViewModel, and the cast to T is
     * not checked at this point.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AdviserHomeViewModel(application, userRepository, prefs) as T
}
