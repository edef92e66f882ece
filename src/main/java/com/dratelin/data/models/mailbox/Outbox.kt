package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json

/**
 * A row of the outbox list.
 */
data class Outbox(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "body") val body: String? = null,
    @Json(name = "created") val created: String? = null
)
