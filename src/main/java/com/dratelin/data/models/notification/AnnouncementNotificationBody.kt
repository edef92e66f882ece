package com.dratelin.data.models.notification

import com.google.gson.annotations.SerializedName

/**
 * The body of an announcement notification, read with Gson from the notification's body.
 */
data class AnnouncementNotificationBody(
    @SerializedName("url") val url: String? = null,
    @SerializedName("target_app") val targetApp: String? = null
)
