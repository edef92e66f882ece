package com.dratelin.data.models.home.admin

import com.squareup.moshi.Json

/**
 * A section of the school ranked by its average score.
 */
data class TopSectionScore(
    @Json(name = "title") val title: String? = null,
    @Json(name = "stage_title") val stageTitle: String? = null,
    @Json(name = "average") val average: Int? = null
)
