package com.dratelin.data.models.surveys

import com.squareup.moshi.Json

/**
 * A survey row of the surveys list.
 */
data class Survey(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "status") val status: String? = null
)
