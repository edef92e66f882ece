package com.dratelin.data.models.schedule

import android.graphics.Color
import com.squareup.moshi.Json

/** A lesson in the timetable: the course and its colour ("#RRGGBB"). */
data class ScheduleSlot(
    @Json(name = "course_title") val courseTitle: String? = null,
    @Json(name = "color") val colorHex: String? = null
) {
    /**
     * Null when colorHex is absent or Color.parseColor rejects it with IllegalArgumentException.
     */
    val color: Int?
        get() = try {
            colorHex?.let { Color.parseColor(it) }
        } catch (e: IllegalArgumentException) {
            null
        }
}
