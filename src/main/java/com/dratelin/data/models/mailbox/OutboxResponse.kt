package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json

/**
 * One page of the outbox.
 */
data class OutboxResponse(
    @Json(name = "mail") val mail: List<Outbox>? = null
)
