package com.dratelin.data.models.authentication.forgotpassword

import com.squareup.moshi.Json

/**
 * The answer to a password reset request: the masked number the verification code was sent to.
 */
data class ForgetPasswordResponse(
    @Json(name = "mobile_number") val mobileNumber: String? = null
)
