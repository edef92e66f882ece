package com.dratelin.data.models.authentication.verificationcode

import com.squareup.moshi.Json

/**
 * The answer to a verification code: whether it matched.
 */
data class VerificationCodeResponse(
    @Json(name = "valid") val valid: Boolean? = null
)
