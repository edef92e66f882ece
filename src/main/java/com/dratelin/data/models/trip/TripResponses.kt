package com.dratelin.data.models.trip

import android.os.Parcelable
import com.dratelin.data.models.bustracking.triplog.TodayTripsLog
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** A student's trips. */
data class StudentTripsResponse(
    @Json(name = "trips") val trips: List<Trip>? = null
)

/**
 * The students of a trip as the supervisor takes attendance: buttonType "1" shows the start panel,
 * "0" the end panel.
 */
data class StudentTripsTakeAttendanceResponse(
    @Json(name = "students") val students: List<Student>? = null,
    @Json(name = "button_type") val buttonType: String? = null,
    @Json(name = "show_start_button") val showStartButton: Boolean? = null,
    @Json(name = "show_end_button") val showEndButton: Boolean? = null
)

/** One run of a trip on a date; todayTripsLog is the child's status on it (guardian, student). */
@Parcelize
data class TripLog(
    @Json(name = "id") val id: String? = null,
    @Json(name = "date") val date: String? = null,
    @Json(name = "today_trips_log") val todayTripsLog: TodayTripsLog? = null
) : Parcelable {
    /**
     * Just date, the day of this run as the server sends it, with no formatting.
     */
    val dateValue: String? get() = date
}
