package com.dratelin.data.models.payment

import com.squareup.moshi.Json

/** Where the payment gateway's checkout page is, and the payment it opened. */
data class PaymentRedirect(
    @Json(name = "payment_id") val paymentId: String? = null,
    @Json(name = "url") val url: String? = null
)
