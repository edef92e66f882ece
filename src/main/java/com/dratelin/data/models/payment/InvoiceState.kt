package com.dratelin.data.models.payment

import com.squareup.moshi.Json

/** An invoice state of the quick filter: the key sent, the name shown and its colour label. */
data class InvoiceState(
    @Json(name = "key") val key: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "label") val label: String? = null
)
