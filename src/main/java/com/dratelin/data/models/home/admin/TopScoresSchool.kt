package com.dratelin.data.models.home.admin

import com.squareup.moshi.Json

/**
 * A user of the school ranked by score (most active users, ambassadors).
 */
data class TopScoresSchool(
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "profile_picture") val profilePicture: String? = null,
    @Json(name = "score") val score: String? = null
)
