package com.dratelin.data.models.vcr.lecturetimeslotpreparation

import com.squareup.moshi.Json

/**
 * The time slots and preparations of one lecture.
 */
data class LectureTimeslotPreparation(
    @Json(name = "lecture_id") val lectureId: String? = null,
    @Json(name = "timeslots") val timeslots: List<Timeslot>? = null,
    @Json(name = "preparations") val preparations: List<Preparation>? = null
)
