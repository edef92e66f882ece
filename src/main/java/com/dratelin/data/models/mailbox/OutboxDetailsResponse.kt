/*
 * Nests a sent message inside a list under "message". Each entry pairs the message's own fields
 * with its recipients, and any level may be null.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json

/**
 * A sent message with its recipients.
 */
data class OutboxDetailsResponse(
    @Json(name = "message") val message: List<OutboxMessage>? = null
)

/**
 * recipientsId holds whole recipient objects (id and names), not bare ids.
 */
data class OutboxMessage(
    @Json(name = "message_details") val messageDetails: OutboxMessageDetails? = null,
    @Json(name = "recipients") val recipientsId: List<MessageRecipient>? = null
)

data class MessageRecipient(
    @Json(name = "id") val id: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "family_name") val familyName: String? = null
)
