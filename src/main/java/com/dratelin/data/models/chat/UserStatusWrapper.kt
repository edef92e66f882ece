package com.dratelin.data.models.chat

import com.squareup.moshi.Json

/**
 * The chat service's answer for a user status: {"success":true,"result":{...}}.
 */
data class UserStatusWrapper<T>(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "result") val result: T? = null
)
