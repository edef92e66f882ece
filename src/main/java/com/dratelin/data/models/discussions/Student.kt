package com.dratelin.data.models.discussions

import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A student a room can be given to, with the lectures the student attends.
 */
@Parcelize
data class Student(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "full_name") override val title: String? = null,
    @Json(name = "lectures") val lectures: List<Lecture?>? = null,
    override var selected: Boolean = false
) : Selectable
