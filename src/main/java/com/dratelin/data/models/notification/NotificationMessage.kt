package com.dratelin.data.models.notification

import com.squareup.moshi.Json

/**
 * One notification; body is the event's own JSON object, read by the navigation handler.
 */
data class NotificationMessage(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "event") val event: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "seen") val seen: Boolean? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "body") val body: Map<String, Any?>? = null
)
