package com.dratelin.data.models.parent

import com.squareup.moshi.Json

data class Score(
    @Json(name = "user_score") val userScore: String? = null
)
