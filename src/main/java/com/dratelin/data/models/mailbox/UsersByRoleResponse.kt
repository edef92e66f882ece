package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json

/**
 * The users of the chosen role, per school; studentsRequired is "1" when the message must name
 * students.
 */
data class UsersByRoleResponse(
    @Json(name = "schools") val schools: List<School>? = null,
    @Json(name = "students_required") val studentsRequired: String? = null
)
