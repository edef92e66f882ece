package com.dratelin.data.models.assignments

import com.squareup.moshi.Json

/**
 * A teacher's assignment with the sections or students it is published to.
 */
data class AssignmentDetails(
    @Json(name = "assignment") val assignment: Assignment? = null,
    @Json(name = "lectures") val lectures: List<PublishEntry>? = null,
    @Json(name = "students") val students: List<PublishEntry>? = null
)
