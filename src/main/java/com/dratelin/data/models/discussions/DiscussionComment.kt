package com.dratelin.data.models.discussions

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.BR
import com.squareup.moshi.Json

/**
 * A comment on a post. A comment written here is shown at once (localId) while it is sent
 * (iscCommentSent) and offers a retry when sending failed (showRetry).
 */
data class DiscussionComment(
    @Json(name = "id") val id: String? = null,
    @Json(name = "created") val createdAt: String? = null,
    @Json(name = "full_name") val user: String? = null,
    @Json(name = "post_content") val content: String? = null,
    @Json(name = "post_user_photo") val imageURL: String? = null,
    @Json(name = "creator_id") val creatorId: String? = null,
    @Json(name = "approved") val approved: Boolean = false,
    val localId: String? = id,
    val showRetry: Boolean = false,
    val iscCommentSent: Boolean = false
) : BaseObservable() {

    /**
     * These getters alias the JSON fields under the names DiscussionPost uses: created, fullName,
     * postContent, postUserPhoto.
     */
    val created: String? get() = createdAt
    val fullName: String? get() = user
    val postContent: String? get() = content
    val postUserPhoto: String? get() = imageURL
    /**
     * These are constructor vals, so a change needs a copy and notifies no binding.
     */
    val isLoading: Boolean get() = iscCommentSent
    val isFailed: Boolean get() = showRetry

    /**
     * Only deleting is observable. Being transient, it never comes from the JSON.
     */
    @Transient
    @get:Bindable
    var deleting: Boolean = false
        set(value) { field = value; notifyPropertyChanged(BR.deleting) }
}
