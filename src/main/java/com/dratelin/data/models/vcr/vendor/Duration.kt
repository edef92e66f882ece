package com.dratelin.data.models.vcr.vendor

import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A session length in minutes (id); title is the text shown in the picker.
 */
@Parcelize
data class Duration(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "title") override val title: String? = null
) : Selectable
