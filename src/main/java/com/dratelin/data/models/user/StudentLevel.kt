package com.dratelin.data.models.user

import com.squareup.moshi.Json

/**
 * The student's level in the current year, embedded in User.
 */
data class StudentLevel(
    @Json(name = "id") var id: String? = null,
    @Json(name = "student_id") var studentId: String? = null,
    @Json(name = "year_id") var yearId: String? = null,
    @Json(name = "level_id") var levelId: String? = null,
    @Json(name = "status") var status: String? = null,
    @Json(name = "created") var created: String? = null,
    @Json(name = "modified") var modified: String? = null
)
