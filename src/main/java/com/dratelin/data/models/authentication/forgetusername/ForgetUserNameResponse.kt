package com.dratelin.data.models.authentication.forgetusername

import com.squareup.moshi.Json

/**
 * The answer to a forgotten-username request: the masked number the username was sent to.
 */
data class ForgetUserNameResponse(
    @Json(name = "mobile_number") val mobileNumber: String? = null
)
