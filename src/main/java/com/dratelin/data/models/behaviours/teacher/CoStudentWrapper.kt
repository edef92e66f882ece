package com.dratelin.data.models.behaviours.teacher

import com.dratelin.data.models.user.User
import com.squareup.moshi.Json

/** The students of a lecture, with the server's note about them (alert). */
data class CoStudentWrapper(
    @Json(name = "students") val studentList: List<User>? = null,
    @Json(name = "alert") val alert: String? = null
)
