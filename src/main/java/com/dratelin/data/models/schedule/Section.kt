package com.dratelin.data.models.schedule

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** A section the teacher teaches; "-1" stands for all sections. */
@Parcelize
data class Section(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
) : Parcelable
