package com.dratelin.data.models.attendance

import com.squareup.moshi.Json

/** The sections of the courses a co-teacher shares. */
data class CoTeacherSectionsResponse(
    @Json(name = "sections") val sections: List<AbsenceSection>? = null
)
