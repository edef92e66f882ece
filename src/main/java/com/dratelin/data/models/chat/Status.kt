package com.dratelin.data.models.chat

import com.squareup.moshi.Json

/**
 * A user's chat status, as the status endpoint and the socket's "status" event send it.
 */
data class Status(
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "status") val status: UserStatus? = null
)
