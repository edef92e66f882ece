/*
 * Builds the authentication view models from shared dependencies, choosing by the requested class.
 * The three forgot view models need only the authentication repository; the application, the
 * parent-child repository and Prefs are passed only to LoginViewModel.
 */
package com.dratelin.authentication

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.authentication.forgot.password.ForgetPasswordViewModel
import com.dratelin.authentication.forgot.sms.VerificationCodeViewModel
import com.dratelin.authentication.forgot.username.ForgetUserNameViewModel
import com.dratelin.authentication.login.LoginViewModel
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.parent.ParentChildRepository
import javax.inject.Inject

/**
 * One factory for the view models of the login screen and the forgot sheets.
 */
class AuthenticationViewModelFactory @Inject constructor(
    private val application: Application,
    private val authenticationRepository: AuthenticationRepository,
    private val parentChildRepository: ParentChildRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class objects are compared for equality, and any class not listed, LoginViewModel
        // included, gets a new LoginViewModel; each call builds a fresh instance.
        return when (modelClass) {
            ForgetUserNameViewModel::class.java -> ForgetUserNameViewModel(authenticationRepository)
            VerificationCodeViewModel::class.java -> VerificationCodeViewModel(authenticationRepository)
            ForgetPasswordViewModel::class.java -> ForgetPasswordViewModel(authenticationRepository)
            else -> LoginViewModel(application, authenticationRepository, parentChildRepository, prefs)
        } as T
    }
}
