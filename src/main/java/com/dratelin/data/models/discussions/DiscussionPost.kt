/*
 * Maps a discussion post from JSON and adds one bindable flag for the row's delete state. Moshi's
 * Kotlin adapter fills approved with false and commentsCount with 0 when those keys are missing.
 */
package com.dratelin.data.models.discussions

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.BR
import com.squareup.moshi.Json

/**
 * A post (topic) of a discussion room.
 */
data class DiscussionPost(
    @Json(name = "id") val id: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "post_user_photo") val postUserPhoto: String? = null,
    @Json(name = "post_content") val postContent: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "creator_id") val creatorId: String? = null,
    @Json(name = "approved") val approved: Boolean = false,
    @Json(name = "comments_count") val commentsCount: Int = 0
) : BaseObservable() {

    /**
     * Transient, so Moshi skips it. The setter stores the value before notifying BR.deleting, so
     * the bound row reads the new state.
     */
    @Transient
    @get:Bindable
    var deleting: Boolean = false
        set(value) { field = value; notifyPropertyChanged(BR.deleting) }
}
