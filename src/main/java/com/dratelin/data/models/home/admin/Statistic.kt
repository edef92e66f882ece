package com.dratelin.data.models.home.admin

import com.squareup.moshi.Json

/**
 * One content statistic of the school: its kind, a title and the counts of all time and of the
 * current semester.
 */
data class Statistic(
    @Json(name = "key") val key: StatisticKey? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "all") val all: String? = null,
    @Json(name = "semester") val semester: String? = null
)
