package com.dratelin.data.models.announcements

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * An announcement as the list row and the details screen show it.
 */
@Parcelize
data class Announcement(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "body") val body: String? = null,
    @Json(name = "start") val start: String? = null,
    @Json(name = "end") val end: String? = null
) : Parcelable
