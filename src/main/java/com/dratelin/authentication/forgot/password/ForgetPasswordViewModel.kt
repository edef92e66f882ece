/*
 * Sends the forgot-password request for a username and reports it as a stream of Resource values
 * for the bottom sheet to observe.
 */
package com.dratelin.authentication.forgot.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.tryResource
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import kotlinx.coroutines.Dispatchers

class ForgetPasswordViewModel(
    private val authenticationRepository: AuthenticationRepository
) : BaseViewModel() {

    /**
     * Asks the server to send a reset code to the user's phone.
     */
    fun forgetPassword(username: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // The request's Resource arrives between the two Loading values, which the sheet uses to
        // show the progress bar and disable the submit button.
        emit(tryResource { authenticationRepository.forgetPassword(username) })
        emit(Resource.Loading(false))
    }
}
