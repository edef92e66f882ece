package com.dratelin.data.network.errorhandling

/**
 * This failure as the app's NetworkException, read as a property.
 */
val Throwable.requestException: NetworkException
    get() = getRequestException(this)
