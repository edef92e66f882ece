/*
 * Wraps the school_token string of a JSON answer; null if the field is absent.
 */
package com.dratelin.data.models.switchschools

import com.squareup.moshi.Json

data class SchoolToken(
    @Json(name = "school_token") val schoolToken: String? = null
)
