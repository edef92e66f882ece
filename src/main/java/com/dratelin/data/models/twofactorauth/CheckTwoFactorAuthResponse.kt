package com.dratelin.data.models.twofactorauth

import com.squareup.moshi.Json

/**
 * The session token handed out once the two-factor code is accepted.
 */
data class CheckTwoFactorAuthResponse(
    @Json(name = "token") val token: String? = null
)
