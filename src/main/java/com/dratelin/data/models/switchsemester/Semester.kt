/*
 * A semester the user can pick: its id, its title and whether it is the current one.
 */
package com.dratelin.data.models.switchsemester

import com.squareup.moshi.Json

data class Semester(
    @Json(name = "semester_id") val semesterId: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "is_current") val isCurrent: Boolean? = null
)
