/*
 * Maps a listed discussion room from JSON and is both Parcelable and observable. Parcelize writes
 * only primary-constructor properties, so deleting is not carried through a Parcel.
 */
package com.dratelin.data.models.discussions

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.BR
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A discussion room as listed (observed by its row binding while it is being deleted).
 */
@Parcelize
data class DiscussionRoom(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "instruction") val instruction: String? = null,
    @Json(name = "teacher_name") val teacherName: String? = null,
    @Json(name = "teacher_image") val teacherImage: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "creator_id") val creatorId: String? = null,
    @Json(name = "comments_counts") val commentsCounts: String? = null,
    @Json(name = "hide_comments") val hideComments: Boolean? = null
) : BaseObservable(), Parcelable {

    /**
     * Starts false on every new instance, including one rebuilt from a Parcel. Setting it notifies
     * BR.deleting so the row's binding refreshes.
     */
    @Transient
    @get:Bindable
    var deleting: Boolean = false
        set(value) { field = value; notifyPropertyChanged(BR.deleting) }
}
