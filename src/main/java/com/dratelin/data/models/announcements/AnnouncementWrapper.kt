package com.dratelin.data.models.announcements

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One entry of the announcements list; it is passed whole to the details screen.
 */
@Parcelize
data class AnnouncementWrapper(
    @Json(name = "announcement") val announcement: Announcement? = null
) : Parcelable
