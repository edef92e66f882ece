/*
 * Wraps the semester_token string of a JSON answer; null if the field is absent.
 */
package com.dratelin.data.models.switchsemester

import com.squareup.moshi.Json

data class SemesterToken(
    @Json(name = "semester_token") val semesterToken: String? = null
)
