package com.dratelin.data.models.chat

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A user picked for, or taking part in, a group conversation.
 */
@Parcelize
data class ThreadUser(
    @Json(name = "id") var id: String? = null,
    @Json(name = "user_id") var userId: String? = null,
    @Json(name = "full_name") var fullName: String? = null,
    @Json(name = "photo_filename") var photoFilename: String? = null
) : Parcelable
