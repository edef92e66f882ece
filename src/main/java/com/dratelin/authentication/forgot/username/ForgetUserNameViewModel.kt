/*
 * Runs the forgot-username request on the IO dispatcher and reports it as a LiveData stream of
 * Resource values: Loading(true), then one Success or Error, then Loading(false).
 */
package com.dratelin.authentication.forgot.username

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.authentication.AuthenticationRepository

import kotlinx.coroutines.Dispatchers

class ForgetUserNameViewModel(
    private val authenticationRepository: AuthenticationRepository
) : BaseViewModel() {

    /**
     * Each call builds a fresh LiveData, so the request runs once per observed call, and a null
     * idNumber is sent as an empty string.
     */
    fun forgetUsername(idNumber: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        emit(
            try {
                val wrapper = authenticationRepository.forgetUsername(idNumber.orEmpty())

                // "Not found" style messages are treated as success
                if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "غير موجود"
                ) {
                    // Reached only when success is false or null and the message is none of the
                    // three listed, e.g. success=false with message "No Results" gives Success.
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                // Thrown exceptions are mapped by getRequestException into an Error that carries
                // no response wrapper.
                Resource.Error(exception.getRequestException())
            }
        )

        emit(Resource.Loading(false))
    }
}
