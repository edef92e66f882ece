package com.dratelin.data.models.classvisits

import com.squareup.moshi.Json

/** A teacher who can be visited. */
data class Teacher(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null
)
