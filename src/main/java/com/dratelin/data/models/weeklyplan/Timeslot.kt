package com.dratelin.data.models.weeklyplan

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** A class period the preparation is taught in ("08:00 - 08:45"). */
@Parcelize
data class Timeslot(
    @Json(name = "id") val id: String? = null,
    @Json(name = "time_slot") val timeSlot: String? = null
) : Parcelable
