package com.dratelin.data.models.authentication.login

import com.squareup.moshi.Json

/**
 * An interface language; code is the server's three-letter code (ara, eng, fra, urd, ...).
 */
data class Language(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "code") val code: String? = null
)
