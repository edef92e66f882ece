package com.dratelin.data.models

import com.squareup.moshi.Json

/**
 * The envelope of every server answer: {"success":true,"code":200,"message":"...","data":...}.
 */
data class BaseWrapper<T>(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "data") var data: T? = null
)
