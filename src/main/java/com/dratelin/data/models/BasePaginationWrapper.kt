package com.dratelin.data.models

import com.squareup.moshi.Json

/**
 * A paged server answer: the envelope of BaseWrapper plus the cursor of the next page.
 */
data class BasePaginationWrapper<T>(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "data") var data: T? = null,
    @Json(name = "pagination") val pagination: String? = null
)
