package com.dratelin.data.models.calendar

import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** A lecture an event can be shown to. */
@Parcelize
data class CalendarLecture(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "title") override val title: String? = null
) : Selectable
