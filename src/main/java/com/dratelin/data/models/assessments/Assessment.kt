package com.dratelin.data.models.assessments

import com.squareup.moshi.Json

/**
 * An assessment in the list, or one assessed item of an assessment's details.
 */
data class Assessment(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "assessment_type_title") val assessmentTypeTitle: String? = null,
    @Json(name = "assessment_item_title") val assessmentItemTitle: String? = null,
    @Json(name = "indicator_title") val indicatorTitle: String? = null,
    @Json(name = "level") val level: String? = null,
    @Json(name = "assessment_level_title") val assessmentLevelTitle: String? = null,
    @Json(name = "comment") val comment: String? = null
)
