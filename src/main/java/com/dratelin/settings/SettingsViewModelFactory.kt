/*
 * Builds the settings screen's view model from the injected settings repository, authentication
 * repository and Prefs. create ignores the class it is asked for and always returns a
 * SettingsViewModel cast to T, so it can serve only SettingsViewModel requests.
 */
package com.dratelin.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import javax.inject.Inject

class SettingsViewModelFactory @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SettingsViewModel(settingsRepository, authenticationRepository, prefs) as T
    }
}
