package com.dratelin.data.models.weeklyplan

import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.digitallibrary.Attachment
import com.squareup.moshi.Json

/** A preparation (lesson plan) of a day with its attachments, time slots, exams, homework and sections. */
data class WeeklyPlanPreparationWrapper(
    @Json(name = "preparation") val preparation: WeeklyPlanPreparation? = null,
    @Json(name = "attachments") val attachments: List<Attachment>? = null,
    @Json(name = "timeslot") val timeslot: List<Timeslot>? = null,
    @Json(name = "exams") val exams: List<Assignment>? = null,
    @Json(name = "homework_assignments") val homeworkAssignments: List<Assignment>? = null,
    @Json(name = "sections") val sections: List<Section>? = null
)
