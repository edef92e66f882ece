package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json

/**
 * A saved draft.
 */
data class DraftWrapper(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "body") val body: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "sender_id") val senderId: String? = null
)
