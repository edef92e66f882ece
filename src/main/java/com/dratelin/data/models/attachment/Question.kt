package com.dratelin.data.models.attachment

import com.squareup.moshi.Json

/** A question asked inside a video, with its choices; assignmentId is the assessment it belongs to. */
data class Question(
    @Json(name = "id") val id: String = "",
    @Json(name = "assignment_id") val assignmentId: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "answers") val answers: List<Answer>? = null
)
