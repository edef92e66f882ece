package com.dratelin.data.models.assignments

import com.squareup.moshi.Json

/**
 * The questions of an assignment with the settings of this attempt.
 */
data class QuestionsWrapper(
    @Json(name = "questions") val assignmentQuestions: List<Question>? = null,
    @Json(name = "settings") val assignmentSettings: AssignmentSettings? = null
)
