package com.dratelin.data.models.home.admin

import com.squareup.moshi.Json

/**
 * A user ranked by score across a school group or all schools, with the user's school.
 */
data class TopScoresSchoolGroup(
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "profile_picture") val profilePicture: String? = null,
    @Json(name = "school_name") val schoolName: String? = null,
    @Json(name = "score") val score: String? = null
)
