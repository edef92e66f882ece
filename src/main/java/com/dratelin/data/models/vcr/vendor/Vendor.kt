package com.dratelin.data.models.vcr.vendor

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A virtual classroom provider (WizIQ, Zoom, ...); vcrStatusWrapper is filled by the status check
 * made before a VCR is created or edited.
 */
@Parcelize
data class Vendor(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "color") val color: String? = null,
    @Json(name = "status") var vcrStatusWrapper: VcrStatusWrapper? = null
) : Parcelable
