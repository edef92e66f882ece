package com.dratelin.data.models.attendance

import com.squareup.moshi.Json

/**
 * One absence of a student: the day, the course (null for a whole-day absence), whether it is
 * excused and the school's comment.
 */
data class Absences(
    @Json(name = "id") val id: String? = null,
    @Json(name = "date") val date: String? = null,
    @Json(name = "course_title") val courseTitle: String? = null,
    @Json(name = "excused") val excused: Boolean? = null,
    @Json(name = "comments") val comments: String? = null
)
