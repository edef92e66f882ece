package com.dratelin.data.models.attendance

import com.squareup.moshi.Json

/**
 * A section whose attendance is taken; the lecture is the course as taught to this section. The
 * alert message, when the school set one, is shown once the section is picked.
 */
data class AbsenceSection(
    @Json(name = "section_id") val sectionId: String? = null,
    @Json(name = "section_title") val sectionTitle: String? = null,
    @Json(name = "lecture_id") val lectureId: String? = null,
    @Json(name = "course_id") val courseId: String? = null,
    @Json(name = "alert_message") val alertMessage: String? = null
)
