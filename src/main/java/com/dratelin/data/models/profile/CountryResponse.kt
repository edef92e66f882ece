/*
 * Wraps the countries array of a JSON answer; countries stays null if the array is absent.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.Json

data class CountryResponse(
    @Json(name = "countries") val countries: List<Country>? = null
)
