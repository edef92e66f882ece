/*
 * Carries the count of unread mailbox messages; null when the answer omits it.
 */
package com.dratelin.data.models.home

import com.squareup.moshi.Json

data class MailBoxCountResponse(
    @Json(name = "unread_messages_count") val unreadMessagesCount: Int? = null
)
