package com.dratelin.data.models.books

import com.squareup.moshi.Json

/** An e-book of the school library. */
data class Book(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "cover_img_link") val coverImgLink: String? = null,
    @Json(name = "download_link") val downloadLink: String? = null
)
