package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json

/**
 * A file attached to a message.
 */
data class MailAttachments(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "url") val url: String? = null
)
