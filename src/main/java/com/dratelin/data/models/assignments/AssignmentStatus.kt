package com.dratelin.data.models.assignments

import androidx.annotation.StringRes
import com.dratelin.data.R
import com.squareup.moshi.Json

/**
 * The state of an assignment for the user, as the server sends it; label is the row's action text.
 */
enum class AssignmentStatus(@StringRes val label: Int) {
    @Json(name = "launch") LAUNCH(R.string.button_row_assignment_action_launch),
    @Json(name = "start_again") START_AGAIN(R.string.button_row_assignment_action_start_again),
    @Json(name = "submission_grade") SUBMISSION_GRADE(R.string.button_row_assignment_action_submission_grade),
    @Json(name = "missed") MISSED(R.string.button_row_assignment_action_missed),
    @Json(name = "not_attempted") NOT_ATTEMPTED(R.string.button_row_assignment_action_not_attempted)
}
