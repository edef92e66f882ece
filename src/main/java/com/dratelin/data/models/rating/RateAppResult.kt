package com.dratelin.data.models.rating

import com.squareup.moshi.Json

/**
 * The answer to a rating: the message shown with the congratulation.
 */
data class RateAppResult(
    @Json(name = "message") val message: String? = null,
    @Json(name = "points") val points: Int? = null
)
