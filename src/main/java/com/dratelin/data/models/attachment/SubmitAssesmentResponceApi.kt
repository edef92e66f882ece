package com.dratelin.data.models.attachment

import com.squareup.moshi.Json

/** The grade of a submitted video assessment. */
data class SubmitAssesmentResponceApi(
    @Json(name = "mark") val mark: String? = null,
    @Json(name = "display_mark") val displayMark: String? = null
)
