package com.dratelin.data.models.weeklyplan

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** A section (class) the preparation is for. */
@Parcelize
data class Section(
    @Json(name = "id") val id: String? = null,
    @Json(name = "section_title") val sectionTitle: String? = null
) : Parcelable
