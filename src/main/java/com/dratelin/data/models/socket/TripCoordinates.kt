package com.dratelin.data.models.socket

import com.squareup.moshi.Json

/** A bus position pushed over the coordinates socket, with the position before it. */
data class TripCoordinates(
    @Json(name = "today_trip_id") val todayTripId: String? = null,
    @Json(name = "latitude") val latitude: String? = null,
    @Json(name = "longitude") val longitude: String? = null,
    @Json(name = "old_latitude") val oldLatitude: String? = null,
    @Json(name = "old_longitude") val oldLongitude: String? = null
)
