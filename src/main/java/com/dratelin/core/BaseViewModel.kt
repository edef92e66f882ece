package com.dratelin.core

import androidx.lifecycle.ViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException

/**
 * The base of the app's view models.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Runs a server call: Success with the wrapper when it succeeded, otherwise Error with the
     * server's message (or the request's failure).
     */
    protected suspend fun <T> safeToRun(call: suspend () -> BaseWrapper<T>): Resource {
        return try {
            val wrapper = call()
            if (wrapper.success == true) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            }
        } catch (cause: Exception) {
            Resource.Error(getRequestException(cause))
        }
    }
}
