package com.dratelin.data.models.settings

import com.squareup.moshi.Json

/**
 * The version check: whether this version must be updated, where from, and whether to log out.
 */
data class AppVersion(
    @Json(name = "force") val force: Boolean? = null,
    @Json(name = "store") val store: String? = null,
    @Json(name = "is_force_logout") val isForceLogout: Boolean? = null
)
