package com.dratelin.data.network.errorhandling

/**
 * Loading carries no payload, Success and Error may carry data, and Error always carries a
 * NetworkException.
 */
sealed class Resource {

    data class Loading(val show: Boolean) : Resource()

    data class Success<out T>(val data: T?) : Resource()

    data class Error<out T>(val error: NetworkException, val data: T?) : Resource() {
        // Error(e) and Error<T>(e) carry no data; T cannot be inferred from the error alone.
        companion object {
            operator fun invoke(error: NetworkException): Error<Nothing> = Error(error, null)

            @JvmName("invokeTyped")
            operator fun <T> invoke(error: NetworkException): Error<T> = Error(error, null)
        }
    }

    /**
     * The cast is unchecked because of erasure, so a wrong T can surface as a ClassCastException
     * where the value is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> element(): T? {
        return when (this) {
            is Success<*> -> data as? T
            is Error<*> -> data as? T
            else -> null
        }
    }

    /**
     * Check if the call is success.
     *
     * @return true if the call is succeeded, false otherwise.
     */
    fun isSuccess(): Boolean {
        return this is Success<*>
    }
}
