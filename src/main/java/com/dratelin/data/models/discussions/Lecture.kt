package com.dratelin.data.models.discussions

import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A lecture a room can be given to.
 */
@Parcelize
data class Lecture(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "title") override val title: String? = null,
    override var selected: Boolean = false
) : Selectable
