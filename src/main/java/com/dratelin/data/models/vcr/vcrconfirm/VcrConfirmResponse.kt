package com.dratelin.data.models.vcr.vcrconfirm

import com.squareup.moshi.Json

/**
 * The link of an upcoming session and, for Zoom, its passcode.
 */
data class VcrConfirmResponse(
    @Json(name = "session_url") val sessionUrl: String? = null,
    @Json(name = "passcode") val passcode: String? = null
)
