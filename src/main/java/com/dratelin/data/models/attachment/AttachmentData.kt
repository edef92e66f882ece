package com.dratelin.data.models.attachment

import com.squareup.moshi.Json

/** What the add-attachment form offers for a course: its lectures, students, libraries and preparations. */
data class AttachmentData(
    @Json(name = "lectures") val lectures: List<Lecture>? = null,
    @Json(name = "students") val students: List<Student>? = null,
    @Json(name = "libraries") val libraries: List<Library>? = null,
    @Json(name = "preparations") val preparations: List<Preparation>? = null,
    @Json(name = "upload_from") val uploadFrom: List<Int>? = null
)
