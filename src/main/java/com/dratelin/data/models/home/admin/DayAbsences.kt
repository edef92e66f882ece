package com.dratelin.data.models.home.admin

import com.squareup.moshi.Json

/**
 * The school's absences on one day of the week (day 1 = Sunday ... 7 = Saturday).
 */
data class DayAbsences(
    @Json(name = "day") val day: Int = 0,
    @Json(name = "count") val count: Int = 0
)
