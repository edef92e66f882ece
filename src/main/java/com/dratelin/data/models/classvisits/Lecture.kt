package com.dratelin.data.models.classvisits

import com.squareup.moshi.Json

/** A lecture (course of a section) the teacher gives. */
data class Lecture(
    @Json(name = "id") val id: String = "",
    @Json(name = "title") val title: String? = null
)
