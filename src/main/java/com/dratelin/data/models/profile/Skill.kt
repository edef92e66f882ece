/*
 * A skill with its level, both as strings; Parcelable because the Parcelable Profile carries a
 * list of skills.
 */
package com.dratelin.data.models.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Skill(
    @Json(name = "id") val id: String? = null,
    @Json(name = "skill") val skill: String? = null,
    @Json(name = "skill_level") val skillLevel: String? = null
) : Parcelable
