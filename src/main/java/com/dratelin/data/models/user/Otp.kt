package com.dratelin.data.models.user

import com.squareup.moshi.Json

/**
 * The school's two-factor settings, part of SchoolSettings.
 */
data class Otp(
    @Json(name = "enable_two_auth")
    val enableTwoAuth: Boolean? = null,
    @Json(name = "number_of_digits")
    val numberOfDigits: Int? = null,
    @Json(name = "timer")
    val timer: String? = null
)
