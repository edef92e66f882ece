package com.dratelin.data.models.notification

import com.squareup.moshi.Json

/**
 * A page of the notification service: its messages and how many of the user's are unseen.
 */
data class NotificationWrapper(
    @Json(name = "messages") val messages: List<NotificationMessage>? = null,
    @Json(name = "unseen_count") val unseenCount: Int? = null,
    @Json(name = "total") val total: Int? = null
)
