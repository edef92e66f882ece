/*
 * Creates the splash view model from the three injected dependencies, whatever class is requested,
 * so the unchecked cast is correct only for SplashViewModel. Each call builds a new instance.
 */
package com.dratelin.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.parent.ParentChildRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import javax.inject.Inject

class SplashViewModelFactory @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val parentChildRepository: ParentChildRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SplashViewModel(settingsRepository, parentChildRepository, prefs) as T
    }
}
