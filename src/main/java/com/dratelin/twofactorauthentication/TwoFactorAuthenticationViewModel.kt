/*
 * Wraps the two user repository calls for the verification screen as LiveData built on the IO
 * dispatcher. Each reply becomes Resource.Success or a Resource.Error carrying a business
 * exception, and thrown exceptions are mapped through getRequestException. After a successful
 * check, the token is stored and the user is marked logged in before the result is emitted, and
 * both streams end with Loading(false).
 */
package com.dratelin.twofactorauthentication

import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.twofactorauth.CheckTwoFactorAuthResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.Dispatchers

class TwoFactorAuthenticationViewModel(
    private val prefs: Prefs,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Emits Loading(true), then the result, then Loading(false).
     */
    fun generateTwoFactorAuthCode() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = userRepository.generateTwoFactorAuthCode()
            when {
                // A reply whose message is exactly No Results counts as success even when success
                // is not true.
                response.success == true || response.message == "No Results" -> Resource.Success(response)
                else -> Resource.Error(
                    error = NetworkException.Business(
                        message = response.message,
                        code = response.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Unlike generation, no Loading(true) is emitted first, and a failed reply keeps the response
     * as data on the error.
     */
    fun checkTwoFactorAuthCode(code: String) = liveData(Dispatchers.IO) {
        val resource = try {
            val response = userRepository.checkTwoFactorAuthCode(code)
            when {
                response.success == true -> Resource.Success(response)
                else -> Resource.Error(
                    error = NetworkException.Business(
                        message = response.message,
                        code = response.code
                    ),
                    data = response
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // store the session before observers see the result
        if (resource.isSuccess()) {
            // The success element is read as a BaseWrapper whose data holds the session token.
            val baseWrapper = resource.element<BaseWrapper<CheckTwoFactorAuthResponse>>()
            val data = baseWrapper?.data
            prefs.authenticationToken = data?.token
            prefs.isLoggedIn = true
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
