/*
 * Holds one optional message string, mapped to the JSON key "message".
 */
package com.dratelin.data.models.home

import com.squareup.moshi.Json

data class SubmitMessageSurvey(
    @Json(name = "message") val message: String? = null
)
