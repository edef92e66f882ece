package com.dratelin.data.models.home.admin

import com.squareup.moshi.Json

/**
 * SMS messages a school has sent, out of its balance.
 */
data class SmsUsage(
    @Json(name = "school_name") val schoolName: String? = null,
    @Json(name = "sent_count") val sentCount: Int? = null,
    @Json(name = "balance") val balance: Int? = null
)
