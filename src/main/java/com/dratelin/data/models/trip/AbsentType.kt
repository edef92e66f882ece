package com.dratelin.data.models.trip

import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** A reason of absence from a trip; the "others" entry has no id. */
@Parcelize
data class AbsentType(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "title") override val title: String? = null
) : Selectable
