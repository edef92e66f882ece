/*
 * Wraps the cities array of a JSON answer; cities stays null if the array is absent.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.Json

data class CityResponse(
    @Json(name = "cities") val cities: List<City>? = null
)
