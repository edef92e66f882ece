package com.dratelin.data.models.eportfolio

import com.squareup.moshi.Json

/**
 * One item of the e-portfolio list answer.
 */
data class EPortfolioWraper(
    @Json(name = "eportfolio") val eportfolio: EPortfolio? = null
)
