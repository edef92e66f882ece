package com.dratelin.data.models.assignments

import com.squareup.moshi.Json

/**
 * An answer saved as a draft for one question.
 */
data class QuestionDraft(
    @Json(name = "question_id") val questionId: Long? = null,
    @Json(name = "answer") val answer: String? = null
)
