package com.dratelin.data.models.schedule.local

import com.dratelin.data.models.schedule.ScheduleSlot
import com.squareup.moshi.Json

/** One time slot of a day ("08:00 - 08:45") with its lessons; empty when nothing is taught. */
data class LocalSchedule(
    @Json(name = "name") val name: String? = null,
    @Json(name = "schedule") val schedule: List<ScheduleSlot>? = null
)
