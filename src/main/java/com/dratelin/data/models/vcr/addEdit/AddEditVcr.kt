package com.dratelin.data.models.vcr.addEdit

import com.squareup.moshi.Json

/**
 * The answer to adding or editing a VCR: the new id, or on a time-slot clash (code 1089) the names
 * of the clashing sessions.
 */
data class AddEditVcr(
    @Json(name = "id") val id: String? = null,
    @Json(name = "names") val names: String? = null
)
