package com.dratelin.data.models.offlineVideos

import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import kotlinx.parcelize.Parcelize

/**
 * A playback speed offered in the video speed list: its id, its label and the speed factor.
 */
@Parcelize
data class VideoSpeed(
    override val id: String?,
    override val title: String?,
    val speedValue: Float,
    override var selected: Boolean = false
) : Selectable, Parcelable
