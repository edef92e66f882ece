package com.dratelin.data.models.support

import androidx.databinding.BaseObservable
import com.squareup.moshi.Json

/**
 * A comment of a support ticket. isSending/isFailed are local states of a comment being sent.
 */
data class CommentWrapper(
    @Json(name = "id") val id: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "post_content") val postContent: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "comment_attachment") val commentAttachment: List<String>? = null,
    @Transient val isSending: Boolean = false,
    @Transient val isFailed: Boolean = false
) : BaseObservable() {
    /** The row binding reads these names. */
    val created: String? get() = createdAt
    /**
     * The avatar url comes from image.
     */
    val postUserPhoto: String? get() = image
    /**
     * A comment being sent shows as loading; isSending and isFailed are transient, so JSON always
     * leaves them false.
     */
    val isLoading: Boolean get() = isSending
}
