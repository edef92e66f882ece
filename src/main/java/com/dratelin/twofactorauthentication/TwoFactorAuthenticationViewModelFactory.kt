/*
 * Creates the two-factor view model from the injected preferences and user repository for any
 * requested class.
 */
package com.dratelin.twofactorauthentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.user.UserRepository
import javax.inject.Inject

class TwoFactorAuthenticationViewModelFactory @Inject constructor(
    private val prefs: Prefs,
    private val userRepository: UserRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; requesting another class fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TwoFactorAuthenticationViewModel(prefs, userRepository) as T
    }
}
