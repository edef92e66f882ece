package com.dratelin.data.models.rating

import com.squareup.moshi.Json

/**
 * Whether the rating box is offered, the points it earns, and the functions after which it shows.
 */
data class SettingFunction(
    @Json(name = "show_rating_box") val showRatingBox: Boolean? = null,
    @Json(name = "points") val points: Int? = null,
    @Json(name = "function_name_list") val functionNameList: List<FunctionName?>? = null
)
