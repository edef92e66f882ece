package com.dratelin.data.models.vcr.vcrconfirm

import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One recording of a passed session.
 */
@Parcelize
data class VcrSessionPassedConfirm(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "title") override val title: String? = null,
    @Json(name = "url") val url: String? = null
) : Selectable
