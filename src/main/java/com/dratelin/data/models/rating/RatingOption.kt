package com.dratelin.data.models.rating

import com.squareup.moshi.Json

/**
 * One feedback option of the app rating dialog.
 */
data class RatingOption(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "title")
    val title: String? = null
)
