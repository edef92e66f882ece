package com.dratelin.data.models.attachment

/** The answer picked for one question: answer is the chosen answer's id, assignmentId the assessment id. */
data class VideoAssesmentAnswer(
    var answer: Int?,
    val question: Int,
    val assignmentId: Int?
)
