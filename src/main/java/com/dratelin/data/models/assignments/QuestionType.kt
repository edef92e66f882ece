package com.dratelin.data.models.assignments

import com.squareup.moshi.Json

/**
 * The kinds of question an assignment holds; each has its own answering page.
 */
enum class QuestionType {
    @Json(name = "mcq") MULTIPLE_CHOICE,
    @Json(name = "multiple_select") MULTIPLE_SELECT,
    @Json(name = "taf") TRUE_FALSE,
    @Json(name = "short") ESSAY,
    @Json(name = "fill_blank") FILL_BLANK,
    @Json(name = "matching") MATCHING,
    @Json(name = "hotspot") HOTSPOT
}
