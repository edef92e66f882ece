package com.dratelin.data.models.vcr

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A student group of the chosen lectures.
 */
@Parcelize
data class StudentGroup(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    var selected: Boolean = false,
    var expanded: Boolean = false
) : Parcelable
