package com.dratelin.data.models.attachment

/** The answers of one assessment (id) sent together. */
data class VideoAssesmentAnswerRequestModel(
    val id: Int?,
    val videoAssesmentAnswers: List<VideoAssesmentAnswer>?
)
