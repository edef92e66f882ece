package com.dratelin.data.models.home

import com.squareup.moshi.Json

/**
 * The student's dashboard: per shortcut key, the count of new items and the completion percentage.
 * StudentHomeViewModel reads the fields by reflection through their [Key].
 */
data class StudentHomeResponse(
    @Key("homework", 1) @Json(name = "homework_count") val homeworkCount: Int = 0,
    @Key("homework", 1) @Json(name = "homework_percentage") val homeworkPercentage: Int = 0,
    @Key("exam", 2) @Json(name = "exam_count") val examCount: Int = 0,
    @Key("exam", 2) @Json(name = "exam_percentage") val examPercentage: Int = 0,
    @Key("vcr", 3) @Json(name = "vcr_count") val vcrCount: Int = 0,
    @Key("vcr", 3) @Json(name = "vcr_percentage") val vcrPercentage: Int = 0,
    @Key("discussion", 4) @Json(name = "discussion_count") val discussionCount: Int = 0,
    @Key("discussion", 4) @Json(name = "discussion_percentage") val discussionPercentage: Int = 0,
    @Key("video", 5) @Json(name = "video_count") val videoCount: Int = 0,
    @Key("video", 5) @Json(name = "video_percentage") val videoPercentage: Int = 0,
    @Key("materials", 6) @Json(name = "materials_count") val materialsCount: Int = 0,
    @Key("materials", 6) @Json(name = "materials_percentage") val materialsPercentage: Int = 0,
    @Key("assessments", 7) @Json(name = "assessments_count") val assessmentsCount: Int = 0,
    @Key("assessments", 7) @Json(name = "assessments_percentage") val assessmentsPercentage: Int = 0,
    @Key("report", 8) @Json(name = "report_count") val reportCount: Int = 0,
    @Key("report", 8) @Json(name = "report_percentage") val reportPercentage: Int = 0,
    @Key("events", 9) @Json(name = "events_count") val eventsCount: Int = 0,
    @Key("events", 9) @Json(name = "events_percentage") val eventsPercentage: Int = 0,
    @Key("mailbox", 10) @Json(name = "mailbox_count") val mailboxCount: Int = 0,
    @Key("mailbox", 10) @Json(name = "mailbox_percentage") val mailboxPercentage: Int = 0,
    @Key("payments", 11) @Json(name = "payments_count") val paymentsCount: Int = 0,
    @Key("payments", 11) @Json(name = "payments_percentage") val paymentsPercentage: Int = 0
)
