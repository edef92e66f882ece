package com.dratelin.data.models

import com.squareup.moshi.Json

/**
 * The envelope of a server answer that carries no data.
 */
data class NoContentBaseWrapper(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null
)
