/*
 * One language entry read from JSON: its id, the language and a proficiency string, all nullable.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.Json

data class Language(
    @Json(name = "id") val id: String? = null,
    @Json(name = "language") val language: String? = null,
    @Json(name = "proficiency") val proficiency: String? = null
)
