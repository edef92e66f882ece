package com.dratelin.data.models.switchroles

import com.squareup.moshi.Json

/**
 * A role the logged-in person holds; id is the role's value (UserRole.value).
 */
data class Role(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null
)
