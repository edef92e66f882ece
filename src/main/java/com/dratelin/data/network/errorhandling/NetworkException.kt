/*
 * Sorts network failures into a sealed set of RuntimeException subclasses. Each one carries a
 * title and a message string resource id for display, a code and, except for Business, the
 * original cause. getRequestException and the try*Resource helpers pick the subclass and wrap it
 * in Resource.Error, so callers can branch on the type and show the resource strings.
 */
package com.dratelin.data.network.errorhandling

import androidx.annotation.StringRes

/**
 * The defaults of 0 and null are never used by the subclasses below, since each one passes both
 * resource ids and a code.
 */
@Suppress("MemberVisibilityCanBePrivate")
sealed class NetworkException(
        @StringRes val resourceTitle: Int = 0,
        @StringRes val resourceMessage: Int = 0,
        val code: Int? = null,
        message: String? = null,
        cause: Throwable? = null
) : RuntimeException(message, cause) {

    /**
     * Client, Server, Timeout, Internet, Unexpected and Update all set code to 0, so only
     * Business, Blocked and ForceUpdate carry a code that callers can tell apart.
     */
    class Client(resourceTitle: Int,
                 resourceMessage: Int,
                 message: String? = null,
                 cause: Throwable) : NetworkException(resourceTitle, resourceMessage, code = 0, message = message, cause = cause)

    class Server(resourceTitle: Int,
                 resourceMessage: Int,
                 message: String? = null,
                 cause: Throwable) : NetworkException(resourceTitle, resourceMessage, code = 0, message = message, cause = cause)

    class Timeout(resourceTitle: Int,
                  resourceMessage: Int,
                  message: String? = null,
                  cause: Throwable) : NetworkException(resourceTitle, resourceMessage, code = 0, message = message, cause = cause)

    class Internet(resourceTitle: Int,
                   resourceMessage: Int,
                   message: String? = null,
                   cause: Throwable) : NetworkException(resourceTitle, resourceMessage, code = 0, message = message, cause = cause)

    class Unexpected(resourceTitle: Int,
                     resourceMessage: Int,
                     message: String? = null,
                     cause: Throwable) : NetworkException(resourceTitle, resourceMessage, code = 0, message = message, cause = cause)

    /**
     * Uses the unexpected-error message resource for both title and message, and has no cause; the
     * code comes straight from the response wrapper and may be null.
     */
    class Business(message: String?, code: Int?) :
            NetworkException(com.dratelin.data.R.string.err_network_unexpected_message, com.dratelin.data.R.string.err_network_unexpected_message, message = message, code = code)

    class Update(resourceTitle: Int,
                 resourceMessage: Int,
                 message: String? = null,
                 cause: Throwable) : NetworkException(resourceTitle, resourceMessage, code = 0, message = message, cause = cause)

    /**
     * 303 equals the status that handleHttpException maps to this class.
     */
    class Blocked(resourceTitle: Int,
                 resourceMessage: Int,
                 message: String? = null,
                 cause: Throwable) : NetworkException(resourceTitle, resourceMessage, 303, message, cause)


    /**
     * 426 equals the status that produces this class, so code mirrors the HTTP response.
     */
    class ForceUpdate(resourceTitle: Int,
                      resourceMessage: Int,
                      message: String? = null,
                      cause: Throwable) : NetworkException(resourceTitle, resourceMessage, 426, message, cause)
}
