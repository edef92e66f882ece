package com.dratelin.data.models.assignments

import com.squareup.moshi.Json

/**
 * A course preparation an assignment can belong to.
 */
data class Preparation(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
)
