package com.dratelin.data.models.classvisits

import com.squareup.moshi.Json

/** A class visit booked by a supervisor: the visited teacher, the day and slot, the assessment form and its state. */
data class ClassVisit(
    @Json(name = "id") val id: String? = null,
    @Json(name = "teacher_id") val teacherId: String? = null,
    @Json(name = "teacher_name") val teacherName: String? = null,
    @Json(name = "teacher_image") val teacherImage: String? = null,
    @Json(name = "date") val date: String? = null,
    @Json(name = "school_title") val schoolTitle: String? = null,
    @Json(name = "assessment_title") val assessmentTitle: String? = null,
    @Json(name = "timeslot_title") val timeSlotTitle: String? = null,
    @Json(name = "status") val status: String? = null
)
