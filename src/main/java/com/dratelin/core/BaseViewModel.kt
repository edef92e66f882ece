package com.dratelin.core

import androidx.lifecycle.ViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.network.errorhandling.handle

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
            // A null success counts as failure.
            if (wrapper.success == true) {
                Resource.Success(wrapper)
            } else {
                // Keeps the wrapper with the error, so callers can still read its data and code.
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            }
        } catch (cause: Exception) {
            Resource.Error(getRequestException(cause))
        }
    }

    /**
     * Runs a server call: Success with the wrapper when it succeeded (or found nothing), otherwise
     * Error keeping the wrapper (the rule of tryResource).
     */
    protected suspend fun <T> getResponse(call: suspend () -> BaseWrapper<T>): Resource {
        return try {
            call().handle()
        } catch (cause: Exception) {
            // Only exceptions thrown by the call end up here. A failed wrapper is turned into a
            // Resource by handle.
            Resource.Error(getRequestException(cause))
        }
    }

    /**
     * Runs a server call like [safeToRun]; the server's "nothing found" answers also count as
     * success.
     */
    protected suspend fun <T> safeRequest(backendCall: suspend () -> BaseWrapper<T>): Resource {
        return try {
            val wrapper = backendCall()
            // Matched exactly and case-sensitively against the server's message. Any change in
            // that text turns the answer back into an error.
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            }
        } catch (cause: Exception) {
            Resource.Error(getRequestException(cause))
        }
    }
}
