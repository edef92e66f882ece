package com.dratelin.data.models.assignments

import com.squareup.moshi.Json

/**
 * One page of the assignments list.
 */
data class AssignmentsResponse(
    @Json(name = "assignment") val assignment: List<Assignment>? = null
)
