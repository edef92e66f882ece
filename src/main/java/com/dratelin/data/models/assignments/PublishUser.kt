package com.dratelin.data.models.assignments

import com.squareup.moshi.Json

/**
 * The sections and students of a course, to publish an assignment to.
 */
data class PublishUser(
    @Json(name = "lectures") val lectures: List<PublishEntry>? = null,
    @Json(name = "students") val students: List<PublishEntry>? = null
)
