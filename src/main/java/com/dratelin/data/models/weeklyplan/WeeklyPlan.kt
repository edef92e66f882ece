package com.dratelin.data.models.weeklyplan

import com.squareup.moshi.Json

/** One day of the week ("yyyy-MM-dd") and its preparations. */
data class WeeklyPlan(
    @Json(name = "day_date") val dayDate: String? = null,
    @Json(name = "day_name") val dayName: String? = null,
    @Json(name = "preparations") val preparations: List<WeeklyPlanPreparationWrapper>? = null
)
