package com.dratelin.data.models.digitallibrary

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One part of a multi-part attachment (a video of a series); isRun marks the part playing now.
 */
@Parcelize
data class SubAttachment(
    @Json(name = "id") var id: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "thumbnail") var thumbnail: String? = null,
    @Json(name = "cover_img_url") var coverImgUrl: String? = null,
    @Json(name = "url") var url: String? = null,
    var isRun: Boolean = false
) : Parcelable {

    // The first non-null of coverImgUrl, url and thumbnail, in that order.
    fun getRightCoverImageUrl(): String? = coverImgUrl ?: url ?: thumbnail
}
