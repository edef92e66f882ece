package com.dratelin.data.models.sms.initsms

import com.squareup.moshi.Json

/**
 * Which guardians of a student get the copy (all, father, mother, ...).
 */
data class GuardianType(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
)
