/*
 * One interest entry read from JSON: its id, the interest and a description, all nullable.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.Json

data class Interest(
    @Json(name = "id") val id: String? = null,
    @Json(name = "interest") val interest: String? = null,
    @Json(name = "description") val description: String? = null
)
