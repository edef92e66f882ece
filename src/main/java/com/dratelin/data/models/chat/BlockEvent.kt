package com.dratelin.data.models.chat

import com.squareup.moshi.Json

/**
 * The socket's "block" event: event is "block" or "unblock".
 */
data class BlockEvent(
    @Json(name = "event") val event: String? = null,
    @Json(name = "thread_id") val threadId: String? = null
)
