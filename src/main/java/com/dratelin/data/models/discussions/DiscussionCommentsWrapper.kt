package com.dratelin.data.models.discussions

import com.squareup.moshi.Json

/**
 * A page of a post's comments.
 */
data class DiscussionCommentsWrapper(
    @Json(name = "comments") val comments: List<DiscussionComment>? = null
)
