package com.dratelin.data.models.classvisits

import com.squareup.moshi.Json

/** The lectures of a teacher, as the supervisor's lecture list returns them. */
data class SUPLecture(
    @Json(name = "lectures") val lectureList: List<Lecture>? = null
)
