/*
 * Carries the refresh token from the server's refresh_token field.
 */
package com.dratelin.data.models.authentication.login

import com.squareup.moshi.Json

data class RefreshTokenResponse(
    @Json(name = "refresh_token") val refreshToken: String? = null
)
