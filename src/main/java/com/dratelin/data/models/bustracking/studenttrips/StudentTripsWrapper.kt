package com.dratelin.data.models.bustracking.studenttrips

import com.dratelin.data.models.trip.Trip
import com.squareup.moshi.Json

/** A guardian's view of a child's trips, with the children the list may be filtered by. */
data class StudentTripsWrapper(
    @Json(name = "trips") val tripList: List<Trip>? = null,
    @Json(name = "students") val studentList: List<Student>? = null
)

/**
 * One child the trip list can be filtered by, with the id and name shown.
 */
data class Student(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null
)
