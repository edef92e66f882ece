package com.dratelin.data.models.offlineVideos

import com.squareup.moshi.Json

/**
 * An attachment saved for offline viewing that the server has since deleted.
 */
data class DeletedAttachment(
    @Json(name = "id")
    val id: String? = null
)
