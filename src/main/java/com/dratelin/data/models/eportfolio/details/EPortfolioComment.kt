package com.dratelin.data.models.eportfolio.details

import com.squareup.moshi.Json

/**
 * A comment on an e-portfolio. localId, text, isFailed and isSending belong to a comment written
 * here and not yet accepted by the server.
 */
data class EPortfolioComment(
    val localId: String? = null,
    val text: String? = null,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "created") val createdAt: String? = null,
    @Json(name = "created_by_image") val createdByImage: String? = null,
    @Json(name = "created_by_name") val createdByName: String? = null,
    val isFailed: Boolean = false,
    val isSending: Boolean = false
)
