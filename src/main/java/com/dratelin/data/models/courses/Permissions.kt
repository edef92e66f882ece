package com.dratelin.data.models.courses

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * What the teacher may do in a course, embedded in Course (one nullable column each).
 */
@Parcelize
data class Permissions(
    @Json(name = "allow_content") var allowContent: Boolean? = null,
    @Json(name = "allow_assessment") var allowAssessment: Boolean? = null,
    @Json(name = "allow_exam") var allowExam: Boolean? = null,
    @Json(name = "allow_manage_lecture") var allowManageLecture: Boolean? = null,
    @Json(name = "allow_grade_management") var allowGradeManagement: Boolean? = null,
    @Json(name = "allow_homework") var allowHomework: Boolean? = null,
    @Json(name = "allow_preparation") var allowPreparation: Boolean? = null,
    @Json(name = "allow_vcr") var allowVcr: Boolean? = null
) : Parcelable
