/*
 * Checks a verification code on the IO dispatcher and reports progress as a LiveData of Resource
 * values. Each call emits Loading(true), then exactly one Success or Error, then Loading(false).
 */
package com.dratelin.authentication.forgot.sms

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import kotlinx.coroutines.Dispatchers

internal class VerificationCodeViewModel(
    private val authenticationRepository: AuthenticationRepository
) : BaseViewModel() {

    fun checkVerificationCode(code: String?, username: String?): LiveData<Resource> {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.Loading(true))
            val result = try {
                // Null code or username is sent as an empty string.
                val response = authenticationRepository.checkVerificationCode(code.orEmpty(), username.orEmpty())
                // A null success flag counts as not successful.
                if (response.success == true) {
                    Resource.Success(response)
                } else if (response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                    Resource.Success(response)
                } else {
                    // Any other failed reply becomes a Business error carrying the server's
                    // message and code.
                    Resource.Error(NetworkException.Business(response.message, response.code), response)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(result)
            // Emitted after every result, so observers always re-enable their controls.
            emit(Resource.Loading(false))
        }
    }

}
