package com.dratelin.data.models.reportcards

import com.squareup.moshi.Json

/** How a report card is opened: a file to download, or a link to open in the browser. */
enum class ReportCardType {
    @Json(name = "file") FILE,
    @Json(name = "link") LINK,
    /**
     * UNKNOWN has no JSON name; ReportCard uses it when type is missing.
     */
    UNKNOWN
}
