package com.dratelin.data.models.digitallibrary

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Per-attachment settings; considerWatched is the play position (seconds, possibly "m.s") after
 * which a video counts as watched.
 */
@Parcelize
data class AttachmentSetting(
    @Json(name = "consider_watched") var considerWatched: String? = null
) : Parcelable
