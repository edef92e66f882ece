package com.dratelin.data.models.home

import com.squareup.moshi.Json

/**
 * The survey prompt of the home screens: shown when [showSurveyBox] is true, [link] opens it.
 */
data class SurveyResponseHome(
    @Json(name = "show_survey_box") val showSurveyBox: Boolean? = null,
    @Json(name = "message") val message: SurveyMessage? = null,
    @Json(name = "link") val link: String? = null
)

/**
 * Title and body of the survey prompt; either may be null when absent.
 */
data class SurveyMessage(
    @Json(name = "title") val title: String? = null,
    @Json(name = "body") val body: String? = null
)
