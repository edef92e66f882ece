package com.dratelin.data.models.vcr.vendor

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The vendor status check: whether a VCR may be created now, the server's message when not, and
 * the form settings of the vendor.
 */
@Parcelize
data class VcrStatusWrapper(
    @Json(name = "can_proceed") val canProceed: Boolean? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "settings") val settings: Settings? = null
) : Parcelable
