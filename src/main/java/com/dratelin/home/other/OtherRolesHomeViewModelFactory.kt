/*
 * Creates OtherRolesHomeViewModel from the injected application, user repository and prefs.
 */
package com.dratelin.home.other

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.user.UserRepository
import javax.inject.Inject

class OtherRolesHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * Ignores modelClass and returns a new OtherRolesHomeViewModel on each call, cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OtherRolesHomeViewModel(application, userRepository,prefs) as T
    }
}
