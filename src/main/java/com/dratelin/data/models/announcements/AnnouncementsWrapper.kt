package com.dratelin.data.models.announcements

import com.squareup.moshi.Json

/**
 * A page of the announcements list.
 */
data class AnnouncementsWrapper(
    @Json(name = "announcements") val announcements: List<AnnouncementWrapper>? = null,
    @Json(name = "total") val total: Int? = null
)
