package com.dratelin.data.models.chat

import com.squareup.moshi.Json

/**
 * The chat service's answer to a group creation: the new group's thread id.
 */
data class GroupWrapper(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "thread_id") val threadId: String? = null
)
