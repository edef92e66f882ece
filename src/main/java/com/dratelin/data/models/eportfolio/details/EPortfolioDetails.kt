package com.dratelin.data.models.eportfolio.details

import androidx.databinding.BaseObservable
import com.squareup.moshi.Json

/**
 * The e-portfolio shown on the details screen (observed by its binding).
 */
data class EPortfolioDetails(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "brief") val brief: String? = null,
    @Json(name = "details") val details: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "avatar") val avatar: String? = null,
    @Json(name = "image") val cover: String? = null,
    @Json(name = "attachment_id") val attachmentId: String? = null,
    @Json(name = "total_views") val totalViews: Int = 0
) : BaseObservable()
