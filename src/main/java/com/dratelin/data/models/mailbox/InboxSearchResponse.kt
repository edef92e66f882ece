package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json

/**
 * One page of an inbox search.
 */
data class InboxSearchResponse(
    @Json(name = "mail") val mail: List<Inbox>? = null
)
