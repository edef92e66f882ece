package com.dratelin.data.models.eportfolio.details

import com.squareup.moshi.Json

/**
 * The details answer: the e-portfolio under "eportfolio".
 */
data class EPortfolioDetailsWraper(
    @Json(name = "eportfolio") val eportfolio: EPortfolioDetails? = null
)
