/*
 * A country entry read from JSON: an id and a name_eng string, both nullable.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.Json

data class Country(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name_eng") val nameEng: String? = null
)
