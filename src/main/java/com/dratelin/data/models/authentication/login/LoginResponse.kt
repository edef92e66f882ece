package com.dratelin.data.models.authentication.login

import com.squareup.moshi.Json

/**
 * The answer to a login: the session token and the user with the school logged into.
 */
data class LoginResponse(
    @Json(name = "auth_token") val authToken: String? = null,
    @Json(name = "user_data") val userData: UserData? = null
)
