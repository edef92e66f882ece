/*
 * Wraps one absences filter option for the shared filter code: Filterable's id and title read
 * straight from id and title.
 */
package com.dratelin.data.models.attendance.filter

import com.dratelin.data.models.filter.Filterable
import kotlinx.parcelize.Parcelize

/**
 * An absences filter option: "0" unexcused, "1" excused.
 */
@Parcelize
data class AbsencesFilter(
    val id: String,
    val title: String?,
    var selected: Boolean
) : Filterable {
    override val filterId: String? get() = id
    override val filterTitle: String? get() = title
}
