package com.dratelin.data.models.trip

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A bus trip. type is true for a trip home (from school), false for a trip to school. The supervisor's
 * lists carry the flat fields; a guardian's or student's trips carry the child (student), the trip
 * details and the bus. The *Value getters read whichever form the trip came in.
 * tripPermission is 1 when the supervisor lets guardians follow the trip live.
 */
@Parcelize
data class Trip(
    @Json(name = "id") val id: String? = null,
    @Json(name = "today_trip_id") val todayTripId: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "type") val type: Boolean? = null,
    @Json(name = "trip_permission") val tripPermission: Int? = null,
    @Json(name = "school_name") val schoolName: String? = null,
    @Json(name = "start_time") val startTime: String? = null,
    @Json(name = "end_time") val endTime: String? = null,
    @Json(name = "bus_number") val busNumber: String? = null,
    @Json(name = "bus_supervisor_name") val busSupervisorName: String? = null,
    @Json(name = "trip_button") var tripButton: TripButtonStatusEnum? = null,
    @Json(name = "label_status") val labelStatus: TripLabelStatusEnum? = null,
    @Json(name = "student") val student: Student? = null,
    @Json(name = "trip_details") val tripDetails: TripDetails? = null,
    @Json(name = "school_bus") val schoolBus: SchoolBus? = null
) : Parcelable {

    /**
     * First non-null of the flat id, the trip details' id, then the child's tripId.
     */
    val idValue: String? get() = id ?: tripDetails?.id ?: student?.tripId

    val todayTripIdValue: String? get() = todayTripId ?: tripDetails?.todayTripId

    val titleValue: String? get() = title ?: tripDetails?.title

    val startTimeValue: String? get() = startTime ?: tripDetails?.time

    /**
     * Prefers the details' time; otherwise joins the flat times, e.g. "07:00 - 07:45", just
     * "07:00" with no end, or "" with neither.
     */
    val timeValue: String? get() = tripDetails?.time ?: listOfNotNull(startTime, endTime).joinToString(" - ")

    val busNumberValue: String? get() = busNumber ?: schoolBus?.busNumber

    val busSupervisorNameValue: String? get() = busSupervisorName ?: student?.busSupervisorFullName

    /**
     * true is a trip home; the child's type is the fallback when the flat type is missing.
     */
    val tripType: Boolean? get() = type ?: student?.type

    /** The day's trip button can be pressed unless the trip has ended. */
    val isButtonEnabled: Boolean get() = tripButton != null && tripButton != TripButtonStatusEnum.ENDED
}

/**
 * The trip itself as a guardian's or student's list carries it.
 */
@Parcelize
data class TripDetails(
    @Json(name = "id") val id: String? = null,
    @Json(name = "today_trip_id") val todayTripId: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "time") val time: String? = null
) : Parcelable

/**
 * The bus of a guardian's or student's trip.
 */
@Parcelize
data class SchoolBus(
    @Json(name = "bus_number") val busNumber: String? = null
) : Parcelable
