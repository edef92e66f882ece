package com.dratelin.data.models.eportfolio.add

import com.squareup.moshi.Json

/**
 * An e-portfolio type offered by the add form.
 */
data class TypeWrapper(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null
)
