package com.dratelin.data.models.parentlibrary

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** A Subject of the partner content library filter. */
@Parcelize
data class Subject(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
) : Parcelable
