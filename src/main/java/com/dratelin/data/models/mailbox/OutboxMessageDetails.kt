package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json

/**
 * A sent message's own fields.
 */
data class OutboxMessageDetails(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "body") val body: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "has_attachments") val hasAttachments: Boolean? = null,
    @Json(name = "attachments") val attachments: List<MailAttachments>? = null
)
