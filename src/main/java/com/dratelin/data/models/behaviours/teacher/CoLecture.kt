package com.dratelin.data.models.behaviours.teacher

import com.squareup.moshi.Json

/** A lecture (section) of a course. */
data class CoLecture(
    @Json(name = "id") val id: String = "",
    @Json(name = "title") val title: String? = null
)
