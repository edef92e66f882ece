package com.dratelin.data.models.parent

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A guardian's child; isRestrict marks a child the guardian may not open, statusMsg says why.
 */
@Parcelize
data class ParentChildWrapper(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "level") val level: String? = null,
    @Json(name = "profile_picture") val profilePicture: String? = null,
    @Json(name = "school_id") val schoolId: String? = null,
    @Json(name = "school_name") val schoolName: String? = null,
    @Json(name = "full_position") val fullPosition: String? = null,
    @Json(name = "is_restrict") val isRestrict: Boolean? = null,
    @Json(name = "status_msg") val statusMsg: String? = null,
    @Json(name = "score") val score: Score? = null,
    @Json(name = "student_id") val studentId: String? = null
) : Parcelable
