package com.dratelin.data.models.reportcards.reportcardsdetails

import com.squareup.moshi.Json

/** A report card shown in the app: its title and the page (html) of its marks. */
data class ReportCardDetails(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "html") val html: String? = null
)
