package com.dratelin.data.models.schedule

import com.dratelin.data.models.schedule.local.LocalSchedule
import com.squareup.moshi.Json

/** A day of the week's timetable: its name and its time slots in order. */
data class Schedule(
    @Json(name = "day") val day: String? = null,
    @Json(name = "timeslots") val timeslots: List<LocalSchedule>? = null
)
