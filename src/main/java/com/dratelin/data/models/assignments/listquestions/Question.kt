package com.dratelin.data.models.assignments.listquestions

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dratelin.data.R
import com.squareup.moshi.Json

/**
 * A question as the teacher's question list shows it: number, type, difficulty, text and answer.
 */
data class Question(
    @Json(name = "id") val id: String? = null,
    @Json(name = "order") val order: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "difficulty") val difficulty: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "correct_answer") val correctAnswer: String? = null
) {
    /** The difficulty's label (easy, medium, hard). */
    val questionDifficulty: Int
        /**
         * Any difficulty other than easy or hard, null included, falls back to the medium label,
         * matching the orange colour below.
         */
        @StringRes get() = when (difficulty) {
            "easy" -> R.string.label_question_difficulty_easy
            "hard" -> R.string.label_question_difficulty_hard
            else -> R.string.label_question_difficulty_medium
        }

    /** The type's label. */
    val questionType: Int
        /**
         * Only short and taf have labels of their own; every other type, null included, is
         * labelled multiple choice.
         */
        @StringRes get() = when (type) {
            "short" -> R.string.label_question_type_essay
            "taf" -> R.string.label_question_type_true_false
            else -> R.string.label_question_type_multiple_choice
        }

    /** The difficulty's colour: green, orange or red. */
    fun getQuestionColor(context: Context): Int = ContextCompat.getColor(
        context, when (difficulty) {
            "easy" -> R.color.colorGreen
            "hard" -> R.color.colorRed
            else -> R.color.colorOrange
        }
    )
}
