package com.dratelin.data.models.assignments

import androidx.room.Entity

/**
 * The question a user reached in an exam, to resume there (one row per exam).
 */
@Entity(tableName = "user_last_question", primaryKeys = ["examId"])
data class UserLastQuestion(
    val questionId: String,
    val userId: String,
    val examId: String,
    val questionNumber: String
)
