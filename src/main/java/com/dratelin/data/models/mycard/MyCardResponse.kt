package com.dratelin.data.models.mycard

import com.squareup.moshi.Json

/**
 * The user's card: its number and its class (tier) title.
 */
data class MyCardResponse(
    @Json(name = "card_number") val cardNumber: String? = null,
    @Json(name = "class_title") val classTitle: String? = null,
    @Json(name = "full_name") val fullName: String? = null
)
