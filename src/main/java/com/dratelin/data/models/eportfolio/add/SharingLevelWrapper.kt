package com.dratelin.data.models.eportfolio.add

import com.squareup.moshi.Json

/**
 * A sharing level (who may see an e-portfolio) offered by the add form.
 */
data class SharingLevelWrapper(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null
)
