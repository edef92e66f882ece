package com.dratelin.data.models.homelocation.w3w

import com.squareup.moshi.Json

/** The three-word address service's answer: the words of a point and the point of the words. */
data class W3WResponse(
    @Json(name = "words") val words: String? = null,
    @Json(name = "coordinates") val coordinates: Coordinates? = null
)

/**
 * The point's latitude and longitude; each is null when the answer omits it.
 */
data class Coordinates(
    @Json(name = "lat") val lat: Double? = null,
    @Json(name = "lng") val lng: Double? = null
)
