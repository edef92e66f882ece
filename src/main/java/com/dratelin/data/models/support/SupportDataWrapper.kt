package com.dratelin.data.models.support

import com.squareup.moshi.Json

/**
 * One option of a ticket's type, module, priority or status lists.
 */
data class SupportDataWrapper(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
)
