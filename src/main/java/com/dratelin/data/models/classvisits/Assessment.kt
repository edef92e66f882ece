package com.dratelin.data.models.classvisits

import com.squareup.moshi.Json

/** An assessment form a visit is scored with. */
data class Assessment(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
)
