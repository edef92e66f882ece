/*
 * Wraps the report_cards array; reportCards stays null if the array is absent.
 */
package com.dratelin.data.models.reportcards

import com.squareup.moshi.Json

data class ReportCardsWrapper(
    @Json(name = "report_cards") val reportCards: List<ReportCard>? = null
)
