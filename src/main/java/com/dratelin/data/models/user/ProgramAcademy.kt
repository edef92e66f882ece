/*
 * Carries the academy URL read from the academy_url JSON key.
 */
package com.dratelin.data.models.user

import com.squareup.moshi.Json

data class ProgramAcademy(
    @Json(name = "academy_url") val academyUrl: String? = null
)
