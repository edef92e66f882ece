/*
 * Holds a badge's title and url; Parcelable because the Parcelable Profile carries a list of
 * badges.
 */
package com.dratelin.data.models.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Badge(
    @Json(name = "title") val title: String? = null,
    @Json(name = "url") val url: String? = null
) : Parcelable
