package com.dratelin.data.models.eportfolio

import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.dratelin.data.models.BackgroundColor
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A student's e-portfolio entry as listed (observed by its row binding); backgroundColor is set by
 * the list for the row image.
 */
@Parcelize
data class EPortfolio(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "brief") val brief: String? = null,
    @Json(name = "details") val details: String? = null,
    @Json(name = "date") val date: String? = null,
    @Json(name = "course_id") val courseId: String? = null,
    @Json(name = "type_id") val typeId: String? = null,
    @Json(name = "sharing_status") val sharingLevel: String? = null,
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "avatar") val avatar: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "image") val imageUrl: String? = null,
    @Json(name = "total_views") val totalViews: Int = 0,
    var backgroundColor: BackgroundColor? = null
) : BaseObservable(), Parcelable
