/*
 * Turns API calls into Resource values. The three inline helpers run a call and return Success or
 * a Business error, judged by the wrapper's success flag or message. They route any thrown
 * Exception through getRequestException, which maps exception types and HTTP statuses to
 * NetworkException subclasses. For statuses 303 and 426, handleHttpException reads the server's
 * message from the error body.
 */
package com.dratelin.data.network.errorhandling

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * These ranges are inclusive and 426 lies inside the client range, so handleHttpException must
 * test 426 before the ranges.
 */
private const val HTTP_CODE_CLIENT_START = 400
private const val HTTP_CODE_CLIENT_END = 499
private const val HTTP_CODE_SERVER_START = 500
private const val HTTP_CODE_SERVER_END = 599
private const val HTTP_CODE_SERVER_FORCE_UPDATE = 426
private const val HTTP_CODE_SERVER_USER_BLOCKED = 303


/**
 * Because this function is inline, func may call suspend functions when its caller is itself
 * suspending.
 */
inline fun <T> tryResource(func: () -> BaseWrapper<T>): Resource {
    return try {
        val result = func()
        // A null or false success still counts as success when message exactly matches one of the
        // three empty-result texts, so such replies reach callers as Success holding the wrapper.
        return if (result.success == true ||
                result.message == "No Results" ||
                result.message == "Not found" ||
                result.message == "غير موجود") {
            Resource.Success(result)
        } else {
            // The wrapper is kept as data so callers can still read its fields through element().
            val exception = NetworkException.Business(result.message, result.code)
            Resource.Error(exception, result)
        }

    } catch (cause: Exception) {
        Resource.Error(getRequestException(cause), null)
    }
}

inline fun tryNoContentResource(func: () -> NoContentBaseWrapper): Resource {
    return try {
        val result = func()
        // Only "No Results" is accepted here, unlike tryResource.
        return if (result.success == true ||
                result.message == "No Results") {
            Resource.Success(result)
        } else {
            val exception = NetworkException.Business(result.message, result.code)
            // This invoke overload returns Error<Nothing> with null data, so the wrapper is
            // dropped.
            Resource.Error(exception)
        }

    } catch (cause: Exception) {
        Resource.Error(getRequestException(cause), null)
    }
}

/**
 * Whatever func returns, null included, becomes Success; only a thrown Exception gives Error.
 */
inline fun <T> tryThirdPartyResource(func: () -> T): Resource {
    return try {
        val response = func()
        Resource.Success(response)
    } catch (cause: Exception) {
        Resource.Error<T>(getRequestException(cause))
    }
}

fun getRequestException(cause: Throwable): NetworkException {
    // Order matters: SocketTimeoutException and Moshi's JsonEncodingException are IOExceptions, so
    // they must be matched before the Internet branch; for example, a read timeout gives Timeout,
    // not Internet.
    return when (cause) {
        is HttpException -> handleHttpException(cause)
        is SocketTimeoutException -> NetworkException.Timeout(
                com.dratelin.data.R.string.err_network_timeout_title,
                com.dratelin.data.R.string.err_network_timeout_message,
                cause = cause
        )
        is JsonDataException, is JsonEncodingException -> NetworkException.Update(
                com.dratelin.data.R.string.err_update_title,
                com.dratelin.data.R.string.err_update_message,
                cause = cause
        )
        is IOException -> NetworkException.Internet(
                com.dratelin.data.R.string.err_network_internet_title,
                com.dratelin.data.R.string.err_network_internet_message,
                cause = cause
        )
        else -> NetworkException.Unexpected(
                com.dratelin.data.R.string.err_network_unexpected_title,
                com.dratelin.data.R.string.err_network_unexpected_message,
                cause = cause
        )
    }
}

/**
 * For example, 426 gives ForceUpdate, 404 gives Client, 503 gives Server, 303 gives Blocked, and
 * 302 gives Unexpected.
 */
private fun handleHttpException(cause: HttpException) = when (cause.code()) {
    HTTP_CODE_SERVER_FORCE_UPDATE -> {
        // A missing body string makes Gson return null, and malformed JSON is caught, so in both
        // cases message is null but the exception is still built.
        val errorBody: BaseWrapper<*>? = try { Gson().fromJson(cause.response()?.errorBody()?.string(), BaseWrapper::class.java) } catch (e: JsonParseException) { null }
        NetworkException.ForceUpdate(
                com.dratelin.data.R.string.err_update_title,
                com.dratelin.data.R.string.err_update_message,
                errorBody?.message,
                cause
        )
    }
    in HTTP_CODE_CLIENT_START..HTTP_CODE_CLIENT_END -> NetworkException.Client(
            com.dratelin.data.R.string.err_network_client_title,
            com.dratelin.data.R.string.err_network_client_message,
            cause = cause
    )
    in HTTP_CODE_SERVER_START..HTTP_CODE_SERVER_END -> NetworkException.Server(
            com.dratelin.data.R.string.err_network_server_title,
            com.dratelin.data.R.string.err_network_server_message,
            cause = cause
    )

    // 303 is outside both ranges, so placing it after them does not change the result.
    HTTP_CODE_SERVER_USER_BLOCKED -> {
        val errorBody: BaseWrapper<*>? = try { Gson().fromJson(cause.response()?.errorBody()?.string(), BaseWrapper::class.java) } catch (e: JsonParseException) { null }
        NetworkException.Blocked(
                com.dratelin.data.R.string.err_network_server_user_blocked_title,
                com.dratelin.data.R.string.err_network_server_user_blocked_message,
                errorBody?.message,
                cause
        )
    }
    else -> NetworkException.Unexpected(
            com.dratelin.data.R.string.err_network_unexpected_title,
            com.dratelin.data.R.string.err_network_unexpected_message,
            cause = cause
    )
}
