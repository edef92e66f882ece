package com.dratelin.data.models.behaviours.teacher

import com.dratelin.data.models.behaviours.Behaviour
import com.squareup.moshi.Json

/** The behaviours and the actions of a behaviour group. */
data class BehaviorActionsWraper(
    @Json(name = "behaviors") val behaviors: List<Behaviour>? = null,
    @Json(name = "actions") val actions: List<BehaviorAction>? = null
)
