package com.dratelin.data.models.sms.initsms

import com.squareup.moshi.Json

/**
 * A role whose users can receive an SMS.
 */
data class Role(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
)
