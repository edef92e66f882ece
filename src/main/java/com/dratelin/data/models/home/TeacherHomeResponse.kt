package com.dratelin.data.models.home

import com.squareup.moshi.Json

/**
 * The teacher's dashboard numbers: the events tile's progress and its unviewed count.
 */
data class TeacherHomeResponse(
    @Json(name = "events_percentage") val eventsPercentage: Int? = null,
    @Json(name = "unviewed_events_count") val unviewedEventsCount: Int? = null
)
