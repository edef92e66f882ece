package com.dratelin.data.models.attendance

import com.squareup.moshi.Json

/** A time slot of the school day, e.g. "08:00 - 08:45". */
data class AttendanceTimeSlot(
    @Json(name = "timeslot_id") val timeSlotId: String? = null,
    @Json(name = "title") val title: String? = null
)
