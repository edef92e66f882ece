package com.dratelin.data.models.vcr.lecturetimeslotpreparation

import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A lesson preparation of a lecture.
 */
@Parcelize
data class Preparation(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "title") override val title: String? = null
) : Selectable
