package com.dratelin.data.models.authentication.login

import com.squareup.moshi.Json

/**
 * The school of the login answer.
 */
data class School(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null
)
