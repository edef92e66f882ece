package com.dratelin.data.network.errorhandling

import com.dratelin.data.models.BaseWrapper

/**
 * This failure as the app's NetworkException (see getRequestException(cause)).
 */
fun Throwable.getRequestException(): NetworkException = getRequestException(this)

/**
 * This answer as a Resource, by the same rule as tryResource: a success flag or one of the "no
 * results" messages is a Success, anything else a Business error that keeps the wrapper.
 */
fun <T> BaseWrapper<T>.handle(): Resource {
    // The three messages are compared exactly. A "no results" answer counts as Success even though
    // success is not true.
    return if (success == true ||
            message == "No Results" ||
            message == "Not found" ||
            message == "غير موجود") {
        Resource.Success(this)
    } else {
        // message and code may be null. The wrapper is kept, so callers can still read it.
        Resource.Error(NetworkException.Business(message, code), this)
    }
}
