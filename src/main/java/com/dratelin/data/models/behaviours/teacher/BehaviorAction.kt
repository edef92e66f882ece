package com.dratelin.data.models.behaviours.teacher

import com.squareup.moshi.Json

/** An action taken for a behaviour (a warning, a call to the guardian, ...). */
data class BehaviorAction(
    @Json(name = "id") val id: String = "",
    @Json(name = "title") val title: String? = null
)
