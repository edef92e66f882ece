package com.dratelin.data.models.discussions

import com.squareup.moshi.Json

/**
 * A room's settings and content: its title and instructions (post), whether it is closed or
 * approved, and the students (with their lectures) it is given to.
 */
data class RoomDetails(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "post") val post: String? = null,
    @Json(name = "closed") val closed: Boolean? = null,
    @Json(name = "approved") val approved: Boolean? = null,
    @Json(name = "hide_comments") val hideComments: Boolean? = null,
    @Json(name = "lectures") val lectures: List<Lecture>? = null,
    @Json(name = "selected_students") val selectedStudents: List<Student?>? = null
)
