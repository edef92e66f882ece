package com.dratelin.data.models.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The lists of a public profile: e-portfolios, badges, work experiences and skills.
 */
@Parcelize
data class Profile(
    @Json(name = "eportfolios") val eportfolios: List<EPortfolio>? = null,
    @Json(name = "badges") val badges: List<Badge>? = null,
    @Json(name = "work_experiences") val workExperiences: List<WorkExperience>? = null,
    @Json(name = "skills") val skills: List<Skill>? = null
) : Parcelable
