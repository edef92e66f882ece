package com.dratelin.data.models.courses

import com.dratelin.data.models.filter.Filterable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** A lesson preparation of a course, offered as a filter of the course content. */
@Parcelize
data class PreparationFilterWrapper(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
) : Filterable {
    override val filterId: String? get() = id
    override val filterTitle: String? get() = title
}
