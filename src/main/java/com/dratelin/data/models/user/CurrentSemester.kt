package com.dratelin.data.models.user

import com.squareup.moshi.Json

/**
 * The school's current year and semester, embedded in User.
 */
data class CurrentSemester(
    @Json(name = "year_id") var yearId: String? = null,
    @Json(name = "semester_id") var semesterId: String? = null
)
