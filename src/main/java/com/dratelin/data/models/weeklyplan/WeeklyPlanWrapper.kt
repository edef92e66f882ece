package com.dratelin.data.models.weeklyplan

import com.squareup.moshi.Json

/** A week of a course's plan: its days, first to last. */
data class WeeklyPlanWrapper(
    @Json(name = "plans") val plans: List<WeeklyPlan>? = null
)
