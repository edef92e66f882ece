package com.dratelin.attachment.actions

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException

/**
 * Runs one server request: Success with the reply when the server says so, Error with the
 * server's message or the request's failure otherwise.
 */
suspend fun <T> handleRequest(request: suspend () -> T): Resource = try {
    val reply = request()
    // Only the two wrapper types carry a success flag; any other reply counts as success.
    val (success, message, code) = when (reply) {
        is BaseWrapper<*> -> Triple(reply.success, reply.message, reply.code)
        is NoContentBaseWrapper -> Triple(reply.success, reply.message, reply.code)
        else -> Triple(true, null, null)
    }
    // A null success counts as failure, as does false.
    if (success == true) Resource.Success(reply) else Resource.Error(NetworkException.Business(message, code), reply)
} catch (exception: Exception) {
    Resource.Error(exception.getRequestException())
}
