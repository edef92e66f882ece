package com.dratelin.data.models.settings

import com.squareup.moshi.Json

/**
 * The answer to a language change: the session token issued for the new language.
 */
data class SettingsWrapper(
    @Json(name = "auth_token") val authToken: String? = null
)
