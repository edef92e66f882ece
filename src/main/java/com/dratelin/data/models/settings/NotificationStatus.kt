/*
 * Whether notifications are enabled; null when the server omits the field.
 */
package com.dratelin.data.models.settings

import com.squareup.moshi.Json

data class NotificationStatus(
    @Json(name = "enabled") val enabled: Boolean? = null
)
