package com.dratelin.data.models.score

import com.squareup.moshi.Json
import kotlin.math.roundToInt

/**
 * The user's score card, embedded in User.
 */
data class ScoreInfo(
    @Json(name = "user_score") var userScore: String? = null,
    @Json(name = "current_card_title") var currentCardTitle: String? = null,
    @Json(name = "current_card_color") var currentCardColor: String? = null,
    @Json(name = "user_ratio") var userRatio: Float? = null,
    @Json(name = "class_index") var classIndex: Int? = null,
    @Json(name = "class_title") var classTitle: String? = null,
    @Json(name = "class_color") var classColor: String? = null,
    @Json(name = "ui_score") var uiScore: Int? = null
) {
    // The score rounded to a whole number; "0" when the server sent none.
    val roundedUserScore: String
        get() = (userScore?.toFloatOrNull() ?: 0f).roundToInt().toString()

    // The ratio as a whole percentage number (the layouts append "%").
    val formattedUserRatio: String
        get() = (userRatio ?: 0f).roundToInt().toString()
}
