package com.dratelin.data.models.payment

import com.squareup.moshi.Json

/** An invoice's type as the server names it; [keyValue] is what the invoices list is filtered by. */
enum class InvoiceKey(val keyValue: String) {
    /**
     * keyValue repeats each JSON name, so keep the two in step when adding a type.
     */
    @Json(name = "tuition") TUITION("tuition"),
    @Json(name = "transport") TRANSPORT("transport"),
    @Json(name = "books") BOOKS("books"),
    @Json(name = "other") OTHER("other")
}
