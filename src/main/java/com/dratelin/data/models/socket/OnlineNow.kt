/*
 * Counts of online users per role, read from JSON; a role missing from the message counts as zero.
 */
package com.dratelin.data.models.socket

import com.squareup.moshi.Json

/**
 * The number of users online now, per role.
 */
data class OnlineNow(
    @Json(name = "administrators") val administrators: Int = 0,
    @Json(name = "parents") val parents: Int = 0,
    @Json(name = "teachers") val teachers: Int = 0,
    @Json(name = "students") val students: Int = 0,
    @Json(name = "managers") val managers: Int = 0,
    @Json(name = "advisers") val advisers: Int = 0,
    @Json(name = "supervisors") val supervisors: Int = 0,
    @Json(name = "kagan_coaches") val kaganCoaches: Int = 0
) {
    /**
     * Sums all eight role counts with plain Int addition, so 3 teachers and 5 parents with the
     * rest zero give 8.
     */
    fun totalCount(): Int =
        administrators + parents + teachers + students + managers + advisers + supervisors + kaganCoaches
}
