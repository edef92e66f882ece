package com.dratelin.data.models.attachment

import com.squareup.moshi.Json

/** A choice of a question asked inside a video. */
data class Answer(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
)
