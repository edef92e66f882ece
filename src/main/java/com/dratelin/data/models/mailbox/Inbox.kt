package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json

/**
 * A row of the inbox list.
 */
data class Inbox(
    @Json(name = "message_id") val messageId: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "body") val body: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "read") val read: Boolean? = null,
    @Json(name = "sender_id") val senderId: String? = null
)
