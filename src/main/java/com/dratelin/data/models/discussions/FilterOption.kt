package com.dratelin.data.models.discussions

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One way of filtering the rooms list (e.g. by course).
 */
@Parcelize
data class FilterOption(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
) : Parcelable
