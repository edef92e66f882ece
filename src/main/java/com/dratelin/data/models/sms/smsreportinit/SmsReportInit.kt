package com.dratelin.data.models.sms.smsreportinit

import com.squareup.moshi.Json

/**
 * What the SMS report starts from: the delivery statuses to filter by.
 */
data class SmsReportInit(
    @Json(name = "statuses") val statuses: List<SmsStatus?>? = null
)

/**
 * One delivery status the SMS report can be filtered by.
 */
data class SmsStatus(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
)
