/*
 * Factory that ViewModelProvider uses to create the driver home view model. It holds the injected
 * application, repository and preferences and passes them to the constructor.
 */
package com.dratelin.home.driver

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.user.UserRepository

import javax.inject.Inject

internal class DriverRolesHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * Ignores modelClass and always builds a DriverRolesHomeViewModel. A request for any other
     * class passes this unchecked cast and only fails when the result is used as that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return DriverRolesHomeViewModel(
            application, userRepository,
            prefs
        ) as T
    }
}
