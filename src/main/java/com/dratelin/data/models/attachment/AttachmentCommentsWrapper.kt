/*
 * An attachment's comments as the server sends them, with their count.
 */
package com.dratelin.data.models.attachment

import com.squareup.moshi.Json

data class AttachmentCommentsWrapper(
    @Json(name = "comments") val comments: List<AttachmentComment>? = null,
    @Json(name = "count") val count: Int? = null
)
