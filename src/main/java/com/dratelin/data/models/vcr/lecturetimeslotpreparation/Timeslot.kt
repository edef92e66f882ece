package com.dratelin.data.models.vcr.lecturetimeslotpreparation

import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A time slot of a lecture.
 */
@Parcelize
data class Timeslot(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "title") override val title: String? = null
) : Selectable
