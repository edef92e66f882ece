package com.dratelin.data.models.vcr

import android.os.Parcelable
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.Preparation
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.Timeslot
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A lecture (course section) a VCR is given to; selected, expanded, timeslot and preparation are
 * the choices made in the lectures screen.
 */
@Parcelize
data class Lecture(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "timeslot") var timeslot: Timeslot? = null,
    @Json(name = "preparation") var preparation: Preparation? = null,
    var selected: Boolean = false,
    var expanded: Boolean = false
) : Parcelable
