package com.dratelin.data.models.assignments

import com.squareup.moshi.Json

/**
 * The parts of a matching or fill-the-blank question: its sub-questions and, for matching, the
 * answers every row can pick from.
 */
data class SubQuestions(
    @Json(name = "questions") val questions: List<Question>? = null,
    @Json(name = "choices") val choices: List<String>? = null
) {
    /**
     * Same list as questions; null when the server sent no sub-questions.
     */
    val allQuestions: List<Question>? get() = questions
}
