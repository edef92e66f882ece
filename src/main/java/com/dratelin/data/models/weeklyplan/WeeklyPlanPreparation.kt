package com.dratelin.data.models.weeklyplan

import com.squareup.moshi.Json

/** The lesson of a preparation: its title, course and section, objective and the teacher's comment. */
data class WeeklyPlanPreparation(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "course_title") val courseTitle: String? = null,
    @Json(name = "course_img") val courseImg: String? = null,
    @Json(name = "section_title") val sectionTitle: String? = null,
    @Json(name = "objective") val objective: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "comments") val comments: String? = null
)
