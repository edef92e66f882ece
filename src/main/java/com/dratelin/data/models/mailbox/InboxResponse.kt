package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json

/**
 * One page of the inbox.
 */
data class InboxResponse(
    @Json(name = "mail") val mail: List<Inbox>? = null
)
