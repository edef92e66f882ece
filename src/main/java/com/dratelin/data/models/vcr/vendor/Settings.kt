package com.dratelin.data.models.vcr.vendor

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Which fields the add-VCR form shows for a vendor, and the durations it offers.
 */
@Parcelize
data class Settings(
    @Json(name = "show_zoom_link") val showZoomLink: Boolean? = null,
    @Json(name = "show_passcode") val showPasscode: Boolean? = null,
    @Json(name = "show_external_link") val showExternalLink: Boolean? = null,
    @Json(name = "weekly_repeated") var weeklyRepeated: Boolean? = null,
    @Json(name = "recurring") var recurring: Boolean? = null,
    @Json(name = "durations") val durations: List<Duration>? = null
) : Parcelable
