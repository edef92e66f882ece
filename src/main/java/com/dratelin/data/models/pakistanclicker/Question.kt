package com.dratelin.data.models.pakistanclicker

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A question of a class activity. correctAnswer holds the right keys, comma separated for a
 * multiple answer question; students holds what each student answered, when submitted.
 */
@Parcelize
data class Question(
    @Json(name = "id") var id: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "type") var type: QuestionClassActivityType? = null,
    @Json(name = "answers") var answers: List<String>? = null,
    @Json(name = "correct_answer") var correctAnswer: String? = null,
    @Json(name = "students") var students: List<Student>? = null
) : Parcelable
