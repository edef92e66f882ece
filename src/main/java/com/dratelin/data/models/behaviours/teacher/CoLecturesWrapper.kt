package com.dratelin.data.models.behaviours.teacher

import com.squareup.moshi.Json

/** The lectures of a course, with the server's note about them (alert). */
data class CoLecturesWrapper(
    @Json(name = "lectures") val lectureList: List<CoLecture>? = null,
    @Json(name = "alert") val alert: String? = null
)
