package com.dratelin.data.models.switchschools

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A school the user may switch to, with its sub schools (an empty list for a leaf school).
 */
@Parcelize
data class School(
    @Json(name = "id") val id: String = "",
    @Json(name = "school_name") val schoolName: String? = null,
    @Json(name = "sub_schools") val subSchools: List<School>? = null
) : Parcelable
