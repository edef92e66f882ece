package com.dratelin.data.models.classvisits

import com.squareup.moshi.Json

/** A time slot of the visited lecture on the chosen date. */
data class Timeslot(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
)
