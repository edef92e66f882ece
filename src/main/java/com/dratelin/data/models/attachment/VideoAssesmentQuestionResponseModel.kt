/*
 * Wraps the server's questions list of a video's in-video questions.
 */
package com.dratelin.data.models.attachment

import com.squareup.moshi.Json

data class VideoAssesmentQuestionResponseModel(
    @Json(name = "questions") val videoAssesmentQuestion: List<Question>? = null
)
