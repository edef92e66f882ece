package com.dratelin.data.models.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A work experience as shown on a public profile.
 */
@Parcelize
data class WorkExperience(
    @Json(name = "job_title") val jobTitle: String? = null,
    @Json(name = "company_name") val companyName: String? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "end_date") val endDate: String? = null
) : Parcelable
